/*
 * Runs from the home screen's navigation icon and opens either the login dialog or a menu of
 * patient screens. This listener is also the menu's selection callback, so a pick comes back here.
 */
package app.shared.client.core.patient.listener;

import android.content.Intent;
import android.view.View;

import cn.com.zenvifen.e120.helper.CustomerDialogHelper;
import cn.com.zenvifen.e120.pt.activity.PtAboutUsActivity;
import cn.com.zenvifen.e120.pt.activity.PtAddCardActivity;
import cn.com.zenvifen.e120.pt.activity.PtBodyDataActivity;
import cn.com.zenvifen.e120.pt.activity.PtCardDetailActivity;
import cn.com.zenvifen.e120.pt.activity.PtCertificationActivity;
import cn.com.zenvifen.e120.pt.activity.PtHomeActivity;
import cn.com.zenvifen.e120.pt.activity.PtRescueHistoryActivity;

import app.hospital.core.AppHolder;

/**
 * The navigation icon opens the helper's login when no helper is logged in; else it lists the
 * patient's own screens, and a pick opens it.
 */
public class HomeNavigationClickListener implements View.OnClickListener, CustomerDialogHelper.ItemSelectListener {
    /**
     * The labels shown in the menu, matched by index with SCREENS.
     */
    public static final String[] ITEMS = {"急救记录", "添加卡片", "卡片详情", "实名认证", "身体数据", "关于我们"};
    /**
     * Parallel to ITEMS: the picked position indexes this array, so position 3 opens
     * PtCertificationActivity; both arrays must keep the same length and order.
     */
    public static final Class<?>[] SCREENS = {PtRescueHistoryActivity.class, PtAddCardActivity.class, PtCardDetailActivity.class,
            PtCertificationActivity.class, PtBodyDataActivity.class, PtAboutUsActivity.class};

    public final PtHomeActivity activity;

    public HomeNavigationClickListener(PtHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A user id of 0 shows the login dialog instead of the menu.
        if (AppHolder.get(activity).getUserId() == 0L) {
            activity.showLoginDialog();
            return;
        }
        // A new dialog helper is created on every click, and this listener is set on it before the
        // dialog is shown.
        CustomerDialogHelper dialogHelper = new CustomerDialogHelper(activity);
        dialogHelper.onItemSelectListener = this;
        dialogHelper.showItemDialog(ITEMS, null);
    }

    @Override
    public void onItemSelected(int position, String text) {
        // The label text is not used; only the position selects the screen.
        activity.startActivity(new Intent(activity, SCREENS[position]));
    }
}
