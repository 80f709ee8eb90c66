/*
 * Hosts the doctor side's five bottom tabs in one navigation host and watches the current rescue
 * task to raise the matching prompt dialog. initView builds the navigation graph in code on a
 * custom fragment navigator and makes the radio buttons non-clickable, so the surrounding tab
 * layouts, through onViewClicked, drive both navigation and the checked state. Rescue state is
 * fetched on resume, after update or remove results, and on push events for the stored doctor,
 * with results going to a RescueStatusSubscriber built on the presenter. showState, from
 * RescueStatusView, picks one prompt from the received RescueDetail and shows it through
 * showDialog, which reuses or rebuilds the single rescueDialog.
 */
package cn.com.zenvifen.e120.doctor.activity;

import a.b.i.a.AppUtils;

import android.app.ActivityManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.Navigation;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.doctor.fragment.AddressBookFragment;
import cn.com.zenvifen.e120.doctor.fragment.CurrentRescueFragment;
import cn.com.zenvifen.e120.doctor.fragment.MineFragment;
import cn.com.zenvifen.e120.doctor.fragment.NoticeFragment;
import cn.com.zenvifen.e120.doctor.fragment.RescueHistoryFragment;
import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.helper.CustomerDialogHelper;

import app.common.base.BaseActivity;
import app.listener.activity.ConfirmReassignListener;
import app.listener.activity.ConfirmReturnListener;
import app.listener.activity.DestinationSceneRecordListener;
import app.listener.activity.DestinationSettleListener;
import app.listener.activity.OrderConfirmListener;
import app.listener.activity.RefuseCancelListener;
import app.listener.activity.RefuseConfirmListener;
import app.listener.activity.RescueNoticeListener;
import app.listener.activity.SceneRecordListener;
import app.listener.activity.SelectHospitalListener;
import app.listener.activity.SkipHospitalListener;
import app.listener.activity.TaskCompleteSettleListener;
import app.rescue.mobile.client.doctor.prefs.SessionStore;
import app.model.medicalopt.RescueDetail;
import client.app.core.module.doctor.presenter.DrMainPresenter;
import client.app.core.module.doctor.presenter.RescueStatusSubscriber;
import client.app.core.module.doctor.presenter.ResumeStateSubscriber;
import app.rescue.view.RescueStatusView;
import app.decor.FixFragmentNavigator;
import app.push.PushDispatcher;
import app.push.PushHelper;
import app.common.core.LabelMapper;

/**
 * @description: 主Activity
 * <p>1.实现医生端的底部标签栏，包含 通知、通讯录、当前、历史、我的</p>
 * <p>2.实现负责任务全局监听，基于当前救护信息和本地状态展示判断具体提示信息（到达现场、到达目的地等）</p>
 */
public class DrMainActivity extends BaseActivity implements RescueStatusView, PushDispatcher.PushListener {

    /**
     * Tab radio buttons bound by ButterKnife.bind in initView; they are made non-clickable there,
     * so their checked state changes only in code (onViewClicked and selectCurrentTab).
     */
    @BindView(R.id.rb_notice)
    public RadioButton rbNotice;
    @BindView(R.id.rb_address_book)
    public RadioButton rbAddressBook;
    @BindView(R.id.rb_current_task)
    public RadioButton rbCurrentTask;
    @BindView(R.id.rb_rescue_history)
    public RadioButton rbRescueHistory;
    @BindView(R.id.rb_mine)
    public RadioButton rbMine;

    /**
     * Controller of the dr_home_fragment host; its graph is built and set in initView.
     */
    public NavController navController;
    public DrMainPresenter presenter;
    /**
     * Last RescueDetail passed to showState, possibly null; showRescueDialog reads its fields, so
     * it must be set before that call.
     */
    public RescueDetail rescueInfo;
    /**
     * Builds the order dialog; its confirm listener is set in initPresenter, before any order
     * dialog can appear.
     */
    public CustomerDialogHelper dialogHelper;
    /**
     * The one prompt dialog kept at a time: either a dialog built in showDialog or, after
     * showRescueDialog, dialogHelper.alertDialog, so later prompts can dismiss or reuse it.
     */
    public AlertDialog rescueDialog;
    public Fragment hostFragment;

    /**
     * Lets listener classes ask the doctor to confirm refusing the order; it goes through
     * showDialog with a non-empty negative text, so it replaces any visible prompt and has two
     * buttons.
     */
    public static void showRefuseDialog(DrMainActivity activity) {
        activity.showDialog("确认不接单？", activity.getString(R.string.sure), new RefuseConfirmListener(activity),
                activity.getString(com.tencent.qcloud.tim.uikit.R.string.cancel), new RefuseCancelListener(activity));
    }

    /**
     * Returns false when the activity restarted itself instead of showing the order dialog.
     */
    public static boolean checkRescueDialog(DrMainActivity activity) {
        return activity.showRescueDialog();
    }

    public static DrMainPresenter getPresenter(DrMainActivity activity) {
        return activity.presenter;
    }

    /**
     * Toasts only a non-empty message, then re-fetches rescue state so the shown prompt follows
     * the new server state.
     */
    @Override
    public void showUpdate(int code, String message) {
        if (!TextUtils.isEmpty(message)) {
            AppUtils.showShortToast(this, message);
        }
        refreshRescueState();
    }

    /**
     * Same flow as showUpdate: optional toast, then a fresh rescue-state fetch.
     */
    @Override
    public void showRemove(int code, String message) {
        if (!TextUtils.isEmpty(message)) {
            AppUtils.showShortToast(this, message);
        }
        refreshRescueState();
    }

    /**
     * Runs the setup the rest of the class relies on: the presenter over the duty repository, the
     * dialog helper with its confirm listener, and registration as a push listener, which
     * onDestroy removes.
     */
    @Override
    public void initPresenter() {
        presenter = new DrMainPresenter(this, AppUtils.getDutyRepository(this));
        dialogHelper = new CustomerDialogHelper(this);
        dialogHelper.confirmListener = new OrderConfirmListener(this);
        PushHelper.getInstance().initPush(this);
        PushDispatcher.getInstance().addListener(this);
    }

    @Override
    public void selectCurrentTab() {
        rbCurrentTask.setChecked(true);
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener added in initPresenter so push events stop reaching this finished
        // activity, then releases the presenter.
        PushDispatcher.getInstance().removeListener(this);
        presenter.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetches rescue state each time the screen returns, so a prompt reflects changes made
        // while it was hidden.
        refreshRescueState();
        DrMainPresenter presenter = this.presenter;
        // Fetches doctor info; observeOn moves delivery to the Android main thread before
        // ResumeStateSubscriber receives it.
        presenter.repository.fetchDoctorInfo().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResumeStateSubscriber(presenter));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Fetches only when a doctor id is stored (non-zero) and duty status is not 2; otherwise
     * nothing happens and any visible dialog stays as it is.
     */
    public final void refreshRescueState() {
        if (SessionStore.getInstance(this).getDocId() != 0L && SessionStore.getInstance(this).getDutyStatus() != 2) {
            DrMainPresenter presenter = this.presenter;
            presenter.repository.fetchRescueInfo().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new RescueStatusSubscriber(presenter));
        }
    }

    /**
     * Reads the top activity of the first running task; if it is not this class, starts
     * DrMainActivity with FLAG_ACTIVITY_CLEAR_TOP, finishes this instance and returns true so
     * callers skip their dialog. Example: another screen on top gives true and no prompt; a null
     * ActivityManager gives false.
     */
    public final boolean restartIfNotForeground() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (am != null) {
            String currentActivityName = am.getRunningTasks(1).get(0).topActivity.getClassName();
            if (!currentActivityName.equals(DrMainActivity.class.getName())) {
                Intent backIntent = new Intent(this, DrMainActivity.class);
                backIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(backIntent);
                finish();
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false without showing anything when the activity restarted; otherwise shows the
     * order dialog filled from rescueInfo's call type, symptom and two addresses and returns true.
     */
    public final boolean showRescueDialog() {
        if (restartIfNotForeground()) {
            return false;
        }
        if (rescueDialog != null && rescueDialog.isShowing()) {
            // A visible rescueDialog is closed only when the helper's own dialog is not showing;
            // otherwise it is left open.
            if (dialogHelper.alertDialog == null || !dialogHelper.alertDialog.isShowing()) {
                rescueDialog.dismiss();
            }
        }
        dialogHelper.showOrderDialog(null, rescueInfo.callType, rescueInfo.symptom, rescueInfo.rescueAddress, rescueInfo.targetAddress);
        // Stores the helper's dialog as rescueDialog so showState and showDialog can later dismiss
        // or replace it.
        rescueDialog = dialogHelper.alertDialog;
        return true;
    }

    /**
     * Sets the layout, binds the views, then builds the navigation graph in code rather than from
     * a resource.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dr_main);
        ButterKnife.bind(this);
        hostFragment = getSupportFragmentManager().findFragmentById(R.id.dr_home_fragment);
        navController = NavHostFragment.findNavController(hostFragment);
        // setup custom navigator
        FixFragmentNavigator navigator = new FixFragmentNavigator(this, hostFragment.getChildFragmentManager(), hostFragment.getId());
        // The destinations below are created against this navigator, so it runs their fragment
        // transactions.
        NavigatorProvider registry = navController.getNavigatorProvider();
        registry.addNavigator(navigator);

        // Five fragment destinations are added, one per tab; their ids must match the ids
        // onViewClicked navigates to.
        NavGraphNavigator graphNavigator = new NavGraphNavigator(registry);
        NavGraph graph = new NavGraph(graphNavigator);
        FragmentNavigator.Destination noticeDestination = new FragmentNavigator.Destination(navigator);
        noticeDestination.setId(R.id.NoticeFragment);
        noticeDestination.setClassName(NoticeFragment.class.getCanonicalName());
        getResources().getString(R.string.notice_fragment_label);
        graph.addDestination(noticeDestination);

        FragmentNavigator.Destination addressBookDestination = new FragmentNavigator.Destination(navigator);
        addressBookDestination.setId(R.id.AddressBookFragment);
        addressBookDestination.setClassName(AddressBookFragment.class.getCanonicalName());
        getResources().getString(R.string.address_book_fragment_label);
        graph.addDestination(addressBookDestination);

        FragmentNavigator.Destination currentRescueDestination = new FragmentNavigator.Destination(navigator);
        currentRescueDestination.setId(R.id.CurrentRescueFragment);
        currentRescueDestination.setClassName(CurrentRescueFragment.class.getCanonicalName());
        getResources().getString(R.string.current_rescue_fragment_label);
        graph.addDestination(currentRescueDestination);

        FragmentNavigator.Destination historyDestination = new FragmentNavigator.Destination(navigator);
        historyDestination.setId(R.id.RescueHistoryFragment);
        historyDestination.setClassName(RescueHistoryFragment.class.getCanonicalName());
        getResources().getString(R.string.rescue_history_fragment_label);
        graph.addDestination(historyDestination);

        FragmentNavigator.Destination mineDestination = new FragmentNavigator.Destination(navigator);
        mineDestination.setId(R.id.MineFragment);
        mineDestination.setClassName(MineFragment.class.getCanonicalName());
        getResources().getString(R.string.mine_fragment_label);
        graph.addDestination(mineDestination);

        // 设置初始destination
        graph.setStartDestination(R.id.CurrentRescueFragment);

        // Setting the graph shows the start destination, CurrentRescueFragment, first.
        navController.setGraph(graph, null);

        // With the radio buttons non-clickable, taps reach the ll_* parent layouts handled by
        // onViewClicked.
        rbNotice.setClickable(false);
        rbAddressBook.setClickable(false);
        rbCurrentTask.setClickable(false);
        rbRescueHistory.setClickable(false);
        rbMine.setClickable(false);
    }

    /**
     * Returns early when isClickAllowed is false or the controller has no current destination yet;
     * each case navigates, then leaves exactly one radio button checked. Example: tapping ll_mine
     * opens MineFragment and only rbMine stays checked.
     */
    @OnClick({R.id.ll_notice, R.id.ll_address_book, R.id.ll_current_task, R.id.ll_rescue_history, R.id.ll_mine})
    public void onViewClicked(View view) {
        if (!isClickAllowed()) {
            return;
        }
        NavController controller = Navigation.findNavController(this, R.id.dr_home_fragment);
        if (controller.getCurrentDestination() == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_notice:
                controller.navigate(R.id.NoticeFragment);
                rbNotice.setChecked(true);
                rbAddressBook.setChecked(false);
                rbCurrentTask.setChecked(false);
                rbRescueHistory.setChecked(false);
                rbMine.setChecked(false);
                break;
            case R.id.ll_address_book:
                controller.navigate(R.id.AddressBookFragment);
                rbNotice.setChecked(false);
                rbAddressBook.setChecked(true);
                rbCurrentTask.setChecked(false);
                rbRescueHistory.setChecked(false);
                rbMine.setChecked(false);
                break;
            case R.id.ll_current_task:
                controller.navigate(R.id.CurrentRescueFragment);
                rbNotice.setChecked(false);
                rbAddressBook.setChecked(false);
                rbCurrentTask.setChecked(true);
                rbRescueHistory.setChecked(false);
                rbMine.setChecked(false);
                break;
            case R.id.ll_rescue_history:
                controller.navigate(R.id.RescueHistoryFragment);
                rbNotice.setChecked(false);
                rbAddressBook.setChecked(false);
                rbCurrentTask.setChecked(false);
                rbRescueHistory.setChecked(true);
                rbMine.setChecked(false);
                break;
            case R.id.ll_mine:
                controller.navigate(R.id.MineFragment);
                rbNotice.setChecked(false);
                rbAddressBook.setChecked(false);
                rbCurrentTask.setChecked(false);
                rbRescueHistory.setChecked(false);
                rbMine.setChecked(true);
                break;
            default:
        }
    }


    /**
     * Only reports a non-empty message; unlike showUpdate it triggers no refresh.
     */
    @Override
    public void showOptions(int code, String message) {
        if (!TextUtils.isEmpty(message)) {
            AppUtils.showShortToast(this, message);
        }
    }

    /**
     * Checks branches in order and uses the first match: not-yet-accepted rescue gives the order
     * dialog; a stored push message for this rescueId comes next, ahead of every status prompt;
     * then a priority call at status 6 (scene-record and skip buttons when isContractHelper is 0,
     * else select-hospital only); status 9 (scene record for a priority call with isContractHelper
     * 0, else settle); 11 settle; -1 or -2 return; -5 reassign return.
     */
    @Override
    public void showState(boolean cache, RescueDetail info) {
        boolean showDialog = false;
        this.rescueInfo = info;
        if (info != null) {
            if (LabelMapper.isOpenNotAccepted(info.rescueStatus, info.docConfirmStatus)) {
                showDialog = showRescueDialog();
            } else if (!TextUtils.isEmpty(SessionStore.getInstance(this).getPushRescueInfoMsg(info.rescueId))) {
                showDialog = showDialog(SessionStore.getInstance(this).getPushRescueInfoMsg(info.rescueId),
                        getString(R.string.i_know_it), new RescueNoticeListener(this),
                        null, null);
            } else if (LabelMapper.isPriorityCode(info.callType) && info.rescueStatus == 6) {
                if (info.isContractHelper == 0) {
                    showDialog = showDialog("救护车已到达患者现场，请尽快进行救助", "现场记录", new SceneRecordListener(this),
                            "跳过并选择医院", new SkipHospitalListener(this));
                } else {
                    showDialog = showDialog("救护车已到达患者现场，请尽快进行救助", "选择医院", new SelectHospitalListener(this),
                            null, null);
                }
            } else if (info.rescueStatus == 9) { // 完成填写现场后才进行结算
                if (LabelMapper.isPriorityCode(info.callType) && info.isContractHelper == 0) {
                    showDialog = showDialog("救护车已到达指定的目的地，请尽快填写记录后进行结算",
                            "现场记录", new DestinationSceneRecordListener(this),
                            null, null);
                } else {
                    showDialog = showDialog("救护车已到达指定的目的地，请尽快进行结算",
                            "去结算", new DestinationSettleListener(this),
                            null, null);
                }
            } else if (info.rescueStatus == 11) {
                showDialog = showDialog("任务已结束，请尽快进行结算",
                        "去结算", new TaskCompleteSettleListener(this),
                        null, null);
            } else if (info.rescueStatus == -2 || info.rescueStatus == -1) {
                showDialog = showDialog("当前呼救已被取消，请确认后归位",
                        "确认归位", new ConfirmReturnListener(this),
                        null, null);
            } else if (info.rescueStatus == -5) {
                showDialog = showDialog("当前呼叫已被改派，请确认后归位",
                        "确认归位", new ConfirmReassignListener(this),
                        null, null);
            }
        }
        // When no prompt was shown (null info, no matching branch, a restart or a finishing
        // activity), any visible prompt is closed so it does not stay stale.
        if (!showDialog) {
            if (rescueDialog != null && rescueDialog.isShowing()) {
                rescueDialog.dismiss();
            }
        }
        // Only cached results are pushed into the current-rescue tab; fresh ones stop here.
        if (!cache) return;
        NavHostFragment navFrag = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.dr_home_fragment);
        // Only the first child fragment of the host is checked; if another tab is shown, nothing
        // is updated.
        if (navFrag.getChildFragmentManager().getFragments().size() > 0) {
            Fragment mainFragment = navFrag.getChildFragmentManager().getFragments().get(0);
            if (mainFragment instanceof CurrentRescueFragment) {
                ((CurrentRescueFragment) mainFragment).showRescueStatus(false, rescueInfo);
                ((CurrentRescueFragment) mainFragment).loadCaseHistory();
            }
        }
    }

    /**
     * Returns true only when the dialog was actually shown; false when the activity restarted or
     * is finishing.
     */
    public final boolean showDialog(String message, String posBtn, DialogInterface.OnClickListener posListener,
                               String negBtn, DialogInterface.OnClickListener negListener) {
        if (restartIfNotForeground()) {
            return false;
        }
        // Closes rescueDialog while the helper's dialog is visible; after showRescueDialog these
        // refer to the same dialog.
        if (dialogHelper.alertDialog != null && dialogHelper.alertDialog.isShowing()) {
            rescueDialog.dismiss();
        }
        if (rescueDialog != null && rescueDialog.isShowing()) {
            // A visible dialog is reused only when both button texts match the requested ones;
            // otherwise it is dismissed and rebuilt below.
            if (!TextUtils.equals(posBtn, rescueDialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString())
                    || !TextUtils.equals(negBtn, rescueDialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString())) {
                rescueDialog.dismiss();
            } else {
                // same buttons: reuse the visible dialog and only update its message and positive action
                rescueDialog.setMessage(message);
                // The negative listener is not set here; it is set below when negBtn is non-empty.
                rescueDialog.setButton(DialogInterface.BUTTON_POSITIVE, posBtn, posListener);
            }
        }
        // New dialogs are non-cancelable, so the doctor must pick a button to close them.
        if (rescueDialog == null || !rescueDialog.isShowing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.e120_app_name);
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton(posBtn, posListener);
            rescueDialog = builder.create();
        }
        // Adds a negative button only for non-empty text, so single-action prompts pass null for
        // both negative arguments.
        if (!TextUtils.isEmpty(negBtn)) {
            rescueDialog.setButton(DialogInterface.BUTTON_NEGATIVE, negBtn, negListener);
        }
        // Skips show on a finishing activity and returns false, which makes showState dismiss any
        // visible prompt.
        if (!isFinishing()) {
            rescueDialog.show();
            return true;
        }
        return false;
    }

    /**
     * Refreshes only for pushes addressed to the stored doctor id; events for other doctors are
     * ignored.
     */
    @Override
    public void onPushEvent(long docId, long id, int type) {
        if (SessionStore.getInstance(this).getDocId() == docId) {
            refreshRescueState();
        }
    }
}
