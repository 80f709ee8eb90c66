/*
 * Base activity that gives every screen a set of ordered, empty lifecycle hooks. It also gives a
 * lazily built progress dialog behind BaseCallback's loading and failure calls, click debouncing
 * and a double-back exit. Subclasses override only the hooks they need, and the fixed order lets
 * presenters exist before views bind and views exist before requests start. lastClickTime and
 * lastBackTime hold the state that isClickAllowed and handleBackPressed compare against.
 */
package app.common.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.tencent.imsdk.TIMMessage;

import java.util.List;

import a.b.i.a.AppUtils;
import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;

/**
 * The screens' base. onCreate runs the hooks in this order: initParams (read the start), then
 * initPresenter and initData (presenters and data lists, before any view), initView (content view
 * and binding), bindData (fill the bound views), loadData (start requests), selectCurrentTab, and
 * onRestoreState when there is a saved state.
 */
public class BaseActivity extends AppCompatActivity implements BaseCallback {

    public ProgressDialog loadingDialog;
    public long lastClickTime;
    public long lastBackTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before initView can set a content view on an AppCompat activity.
        super.onCreate(savedInstanceState);
        initParams();
        initPresenter();
        initData();
        initView(savedInstanceState);
        bindData();
        loadData();
        selectCurrentTab();
        // onRestoreState runs last, after loadData has already started its requests, so restored
        // values are applied after the first load is issued.
        if (savedInstanceState != null) {
            onRestoreState(savedInstanceState);
        }
    }

    public void initParams() {
    }

    public void initPresenter() {
    }

    public void initData() {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void bindData() {
    }

    public void loadData() {
    }

    public void selectCurrentTab() {
    }

    public void onRestoreState(Bundle savedInstanceState) {
    }

    /**
     * Makes toolbar this screen's action bar, its navigation icon going back.
     */
    public void setupToolbar(CenterTitleActionbar toolbar) {
        // getSupportActionBar returns the bar only after setSupportActionBar, so this order is
        // required.
        setSupportActionBar(toolbar.getToolbar());
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.getToolbar().setNavigationOnClickListener(new app.ui.actionbar.ActionBarBackListener(toolbar));
        // CenterTitleActionbar's back event goes to onBackPressed, so a subclass that overrides
        // onBackPressed changes this button too.
        toolbar.backListener = new CenterTitleActionbar.OnBackClickListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }
        };
    }

    /**
     * New IM messages; true when this screen consumed them.
     */
    public boolean onNewMessages(List<TIMMessage> messages) {
        return false;
    }

    /**
     * False for a click within half a second of the last allowed one.
     */
    public boolean isClickAllowed() {
        // elapsedRealtime is monotonic, so a change of the wall clock cannot block or release
        // clicks. Example: allowed at 1000 ms, a click at 1400 ms is refused and leaves
        // lastClickTime at 1000, and one at 1500 ms is allowed.
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < 500) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /**
     * Back on a main screen: a second press within two seconds leaves the app.
     */
    public void handleBackPressed() {
        long now = SystemClock.elapsedRealtime();
        // A lastBackTime of 0 means there was no earlier press. Example: a press at 5000 ms stores
        // the time and shows the toast. A press at 6500 ms exits, while one at 7000 ms only
        // restarts the window and toasts again.
        if (lastBackTime != 0 && now - lastBackTime < 2000) {
            exitApp();
        } else {
            lastBackTime = now;
            AppUtils.showShortToast(this, "再按一次退出程序");
        }
    }

    public void exitApp() {
        // finishAffinity finishes this activity and those below it in the task that share its
        // affinity.
        finishAffinity();
    }

    @Override
    public void showLoading() {
        // Built once and reused, so repeated showLoading calls share one dialog and hideLoading
        // can find it.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
        }
        // Showing a dialog on a finishing activity can fail because its window is going away,
        // hence the check.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onFailure(int code, String message) {
        // Loading is always hidden first; a null or empty message shows no toast.
        hideLoading();
        if (!TextUtils.isEmpty(message)) {
            AppUtils.showShortToast(this, message);
        }
    }

    @Override
    public void onDestroy() {
        // Dismissed before destruction so the dialog does not outlive the activity's window when
        // the screen closes while loading.
        hideLoading();
        super.onDestroy();
    }
}
