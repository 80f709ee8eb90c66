/*
 * Raises the driver's rescue prompts. refreshRescueStatus fetches the current order through
 * rescuePresenter's repository and delivers it to a DriverDutyObserver on the main thread, so
 * initPresenter must have built the presenter first. showDriverDuty turns a record into either the
 * order dialog or a one-button notice. Accept and reject answers go back to the presenter, and the
 * result or error callbacks refresh again. One alertDialog field is shared by the helper's order
 * dialog and the confirm dialogs built here, and each show method dismisses or reuses it.
 */
package app.driver.ui;

import a.b.i.a.AppUtils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import app.common.base.BaseActivity;
import app.common.core.LabelMapper;
import app.account.AccountManager;
import app.hospital.bean.RescueRecord;
import app.rescue.presenter.DriverDutyObserver;
import app.rescue.presenter.DutyPresenter;
import app.rescue.view2.DutyView;
import app.push.PushDispatcher;

import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.driver.activity.DriverMainActivity;
import cn.com.zenvifen.e120.helper.CustomerDialogHelper;

/**
 * Base screen that raises order and notice dialogs for the driver's current rescue. It refreshes
 * on resume and on pushes addressed to the logged-in driver.
 */
public class RescueAlertActivity extends BaseActivity
        implements DutyView, PushDispatcher.PushListener {
    /**
     * After showOrderDialog this is the helper's order dialog; after showConfirmDialog it is a
     * dialog built in this class.
     */
    public AlertDialog alertDialog;
    /**
     * The last record given to showDriverDuty, possibly null; showOrderDialog reads its call type,
     * symptom and both addresses.
     */
    public RescueRecord rescueOrder;
    public DutyPresenter rescuePresenter;
    public CustomerDialogHelper dialogHelper;

    public static DutyPresenter getPresenter(RescueAlertActivity rescueActivity) {
        return rescueActivity.rescuePresenter;
    }

    public static boolean showOrderDialogOf(RescueAlertActivity rescueAlertActivity) {
        return rescueAlertActivity.showOrderDialog();
    }

    /**
     * The sure button sends the refusal through RescueRejectClickListener, and the cancel button
     * reopens the order dialog through RescueCancelClickListener.
     */
    public static void showRejectConfirm(RescueAlertActivity rescueActivity) {
        rescueActivity.showConfirmDialog("确认不接单？", rescueActivity.getString(R.string.sure),
                new RescueRejectClickListener(rescueActivity),
                rescueActivity.getString(com.tencent.qcloud.tim.uikit.R.string.cancel),
                new RescueCancelClickListener(rescueActivity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showDriverDuty(boolean show, RescueRecord record) {
        // The record is stored before branching so that showOrderDialog reads the new record.
        rescueOrder = record;
        boolean success = false;
        if (record != null) {
            // An open order the driver has not yet accepted gets the order dialog; otherwise a
            // non-empty stored message for this rescue id is shown as a notice whose button calls
            // RescueDismissClickListener.
            if (LabelMapper.isOpenNotAccepted(record.rescueStatus, record.driverConfirmStatus)) {
                success = showOrderDialog();
            } else if (!TextUtils.isEmpty(AccountManager.getInstance(this).getRescueMessage(record.rescueId))) {
                success = showConfirmDialog(AccountManager.getInstance(this).getRescueMessage(record.rescueId),
                        getString(R.string.i_know_it), new RescueDismissClickListener(this), null, null);
            }
        }
        // 隐藏旧对话框
        if (!success && alertDialog != null && alertDialog.isShowing()) {
            // Reached when the record is null, needs no dialog, or its dialog was not shown, for
            // example after a redirect to the main screen.
            alertDialog.dismiss();
        }
    }

    @Override
    public void showDutyResult(int code, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            AppUtils.showShortToast(this, msg);
        }
        // Refreshing after an accept or reject result lets the next showDriverDuty replace or
        // close the prompt to match the fetched order.
        refreshRescueStatus();
    }

    @Override
    public void showDutyError(int code, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            AppUtils.showShortToast(this, msg);
        }
        refreshRescueStatus();
    }

    @Override
    public void showRefError(int code, String msg) {
        // Unlike the duty callbacks, this only shows the message and does not refresh.
        if (!TextUtils.isEmpty(msg)) {
            AppUtils.showShortToast(this, msg);
        }
    }

    public void onRescueCleared() {

    }

    @Override
    public void initPresenter() {
        rescuePresenter = new DutyPresenter(this,
                AppUtils.getRescueRepository(this));

        dialogHelper = new CustomerDialogHelper(this);
        // Order dialog answers go to RescueConfirmListener, which accepts through the presenter or
        // opens the reject confirmation.
        dialogHelper.confirmListener = new RescueConfirmListener(this);
        // Registered here and removed in onDestroy, so pushes stop once the screen is destroyed.
        PushDispatcher.getInstance().addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PushDispatcher.getInstance().removeListener(this);
        rescuePresenter.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume fetches the current order again, so the prompts follow changes made while
        // the screen was hidden.
        refreshRescueStatus();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPushEvent(long driverId, long rescueId, int rescueStatus) {
        // Pushes for any other driver are ignored.
        if (AccountManager.getInstance(this).getUserId() == driverId) {
            refreshRescueStatus();
        }
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
    }

    public final void refreshRescueStatus() {
        // Nothing is fetched when no driver is logged in (id 0) or the work status is 2.
        if (AccountManager.getInstance(this).getUserId() != 0L
                && AccountManager.getInstance(this).getWorkStatus() != 2) {
            // 拉取司机当前任务
            DutyPresenter presenter = this.rescuePresenter;
            // observeOn delivers the fetched order on Android's main thread, where dialogs and
            // views may be touched.
            presenter.repository.fetchCurrentOrder().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DriverDutyObserver(presenter));
        }
    }

    /**
     * Returns true after leaving for DriverMainActivity when it is not the top activity of the
     * running task, so callers skip showing a dialog on this screen.
     */
    public final boolean redirectToMain() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            ComponentName topActivity = am.getRunningTasks(1).get(0).topActivity;
            if (!topActivity.getClassName().equals(DriverMainActivity.class.getName())) {
                // 跳转到首页
                Intent intent = new Intent(this, DriverMainActivity.class);
                // With CLEAR_TOP, if DriverMainActivity is already in the task, the activities
                // above it are cleared instead of another copy being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
            }
        }
        return false;
    }

    /**
     * 显示救护车接单对话框
     */
    public final boolean showOrderDialog() {
        if (redirectToMain()) {
            // False tells showDriverDuty that nothing was shown, so it closes any stale dialog.
            return false;
        }
        // 隐藏旧对话框
        if (alertDialog != null && alertDialog.isShowing()
                && (dialogHelper.alertDialog == null
                || !dialogHelper.alertDialog.isShowing())) {
            // A confirm dialog built here is closed; when the helper's order dialog is showing, it
            // is left open.
            alertDialog.dismiss();
        }
        // 显示接单对话框
        dialogHelper.showOrderDialog(null, rescueOrder
                .callType, rescueOrder.symptom, rescueOrder.rescueAddress,
                rescueOrder.targetAddress);
        // From here on, alertDialog refers to the helper's order dialog, which showConfirmDialog
        // checks and dismisses.
        alertDialog = dialogHelper.alertDialog;
        return true;
    }

    /**
     * 显示确认框
     */
    public final boolean showConfirmDialog(String msg, String left,
                                           DialogInterface.OnClickListener leftListener, String right,
                                           DialogInterface.OnClickListener rightListener) {
        if (redirectToMain()) {
            return false;
        }
        // 隐藏旧对话框
        if (dialogHelper.alertDialog != null && dialogHelper.alertDialog.isShowing()) {
            // After showOrderDialog, alertDialog refers to the helper's dialog, so this closes the
            // order dialog before a confirm dialog replaces it.
            alertDialog.dismiss();
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            // 非同类对话框，消失重建
            if (!TextUtils.equals(left, alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString())
                    || !TextUtils
                    .equals(right, alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText()
                            .toString())) {
                // A dialog whose positive or negative button text differs from left or right is
                // closed and rebuilt below; one that matches both keeps showing with the new
                // message and positive listener.
                alertDialog.dismiss();
            } else {
                alertDialog.setMessage(msg);
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, left,
                        leftListener);
            }
        }
        // 显示新对话框
        if (alertDialog == null || !alertDialog.isShowing()) {
            // It cannot be cancelled, so the driver must leave through one of its buttons.
            alertDialog =
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.e120_app_name)
                            .setMessage(msg)
                            .setCancelable(false)
                            .setPositiveButton(left,
                                    leftListener).create();
        }
        // A negative button is added only when right is non-empty; the notice from showDriverDuty
        // passes null and so has a single button.
        if (!TextUtils.isEmpty(right)) {
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, right,
                    rightListener);
        }
        // No dialog is shown on a finishing activity, and the false result lets showDriverDuty
        // dismiss the old one.
        if (!this.isFinishing()) {
            alertDialog.show();
            return true;
        }
        return false;
    }
}
