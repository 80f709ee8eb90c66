/*
 * Collects DialogButton rows through addItem, then show builds a RecyclerView over that same list
 * inside an AlertDialog placed at the bottom of the window. The adapter reports clicks back
 * through onItemClick, which needs the dialog that show created.
 */
package cn.com.zenvifen.e120.helper;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;

import java.util.ArrayList;
import java.util.List;

import app.common.adapter.ItemClickCallback;
import app.common.bean.DialogButton;
import cn.com.zenvifen.e120.common.adapter.BottomChooseAdapter;
import cn.com.zenvifen.e120.driver.R;

/**
 * A choice dialog at the bottom of the screen: one row per added item, and a cancel button when
 * showCancel is set. Picking a row closes the dialog and runs that item's listener.
 */
public class BottomChooseDialogHelper implements ItemClickCallback {
    public final Activity activity;
    public final List<DialogButton> items = new ArrayList<>();
    /**
     * Read only inside show, so it must be set before show is called.
     */
    public boolean showCancel;
    public AlertDialog dialog;

    public BottomChooseDialogHelper(Activity activity) {
        this.activity = activity;
    }

    public void addItem(String text, DialogInterface.OnClickListener listener) {
        items.add(new DialogButton(text, listener));
    }

    public void show() {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        BottomChooseAdapter adapter = new BottomChooseAdapter(activity, items);
        adapter.chooseListener = this;
        list.setAdapter(adapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setView(list);
        if (showCancel) {
            // Even with a null listener, the button still closes the dialog.
            builder.setNegativeButton(R.string.cancel, null);
        }
        dialog = builder.create();
        // getWindow is available once create has run, and the gravity is set before show.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    @Override
    public void onItemClick(int position) {
        // The dialog is dismissed before the listener runs, and the listener gets the row position
        // as which; a position beyond items throws IndexOutOfBoundsException.
        dialog.dismiss();
        items.get(position).onClickListener.onClick(dialog, position);
    }
}
