/*
 * Keeps at most one dialog in alertDialog: each show method first dismisses the one on screen,
 * then builds and shows a new one. Choices leave through the two listener fields, which callers
 * set. When a listener field is null, the choice is dropped.
 */
package cn.com.zenvifen.e120.helper;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.support.v7.app.AlertDialog;

import java.util.Arrays;

import app.common.core.LabelMapper;

/**
 * The app's choice dialogs: a single-choice item list, and the new-order dialog that a doctor or a
 * driver accepts or refuses.
 */
public class CustomerDialogHelper {

    public interface ItemSelectListener {
        void onItemSelected(int position, String text);
    }

    public interface ConfirmListener {
        void onConfirm(boolean isConfirm);
    }

    public final Activity activity;
    /**
     * Replaced on each show call; dismiss acts on it only while it is showing.
     */
    public AlertDialog alertDialog;
    public ItemSelectListener onItemSelectListener;
    public ConfirmListener confirmListener;

    public CustomerDialogHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Lists items with selected checked; a pick closes the list and goes to onItemSelectListener.
     */
    public void showItemDialog(final String[] items, String selected) {
        dismiss();
        alertDialog = new AlertDialog.Builder(activity)
                .setSingleChoiceItems(items, Arrays.asList(items).indexOf(selected), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The list has no buttons, so the pick handler closes the dialog itself.
                        dialog.dismiss();
                        if (onItemSelectListener != null) {
                            onItemSelectListener.onItemSelected(which, items[which]);
                        }
                    }
                }).create();
        alertDialog.show();
    }

    /**
     * The new-order dialog: call type, symptom and both addresses; accepting or refusing goes to
     * confirmListener.
     */
    public void showOrderDialog(String title, int callType, String symptom, String rescueAddress, String targetAddress) {
        dismiss();
        // Null or empty strings are shown as --, so each of the four lines always has a value.
        String message = "呼叫类型：" + LabelMapper.getCategoryLabel(callType) + "\n症状：" + (TextUtils.isEmpty(symptom) ? "--" : symptom)
                + "\n接车地址：" + (TextUtils.isEmpty(rescueAddress) ? "--" : rescueAddress)
                + "\n送达地址：" + (TextUtils.isEmpty(targetAddress) ? "--" : targetAddress);
        alertDialog = new AlertDialog.Builder(activity)
                .setTitle(title == null ? "新任务" : title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("接单", new ConfirmClick(true))
                .setNegativeButton("不接单", new ConfirmClick(false))
                .create();
        alertDialog.show();
    }

    public void dismiss() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    /**
     * One instance per button carries the answer, and the button click itself closes the dialog.
     */
    class ConfirmClick implements DialogInterface.OnClickListener {
        final boolean isConfirm;

        ConfirmClick(boolean isConfirm) {
            this.isConfirm = isConfirm;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (confirmListener != null) {
                confirmListener.onConfirm(isConfirm);
            }
        }
    }
}
