/*
 * Splash screen that decides where the app goes next. initParams builds a ProfileTask, finishes at
 * once if an existing task was only brought to front, starts push and prepares a two-second
 * countdown that loadData starts. proceed gives listener classes outside this file a way into
 * checkVersionAndRoute. That method migrates data on the first run of build 117, then either
 * requests the API version for a logged-in user or opens the doctor login screen. The answers come
 * back through the callback methods below; onApiVersion opens the driver main screen, and
 * onVersionInfo may put an update dialog in front of the routing.
 */
package cn.com.zenvifen.e120.common.activity;

import a.b.i.a.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.doctor.activity.DrLoginActivity;
import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.driver.activity.DriverMainActivity;

import app.account.AccountManager;
import app.common.base.BaseActivity;
import app.common.core.SessionStore;
import app.common.base.BaseCallback;
import app.common.base.UpdateCallback;
import app.common.screen.ForceUpdateClickListener;
import app.common.screen.LaunchCountDownTimer;
import app.common.screen.LaunchRetryClickListener;
import app.common.bean.ApiVersion;
import app.common.bean.PushInfo;
import app.common.bean.VersionInfo;
import app.presenter.subscriber.EmptySubscriber;
import app.presenter.subscriber.ListSubscriber;
import app.presenter.subscriber.ProfileTask;
import app.push.PushHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Launch Activity
 */
public class LaunchActivity extends BaseActivity implements UpdateCallback {

    /*==============================
     * Fields Defination
     *==============================*/

    @BindView(R.id.iv_launch)
    public ImageView ivLaunch;
    @BindView(R.id.fullscreen_content)
    public LinearLayout fullscreenContent;

    /**
     * Stays null when initParams finished early, which loadData and onDestroy check before using
     * it.
     */
    public CountDownTimer countDownTimer = null;
    public ProfileTask presenter;

    // 供外部监听器访问
    public static ProfileTask getPresenter(LaunchActivity activity) {
        return activity.presenter;
    }

    /**
     * Routes immediately, for listener classes that only hold the activity.
     */
    public static void proceed(LaunchActivity activity) {
        activity.checkVersionAndRoute();
    }

    /*==============================
     * Screen Life Cycle
     *==============================*/

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // start the launch countdown
    @Override public void loadData() {
        // No timer exists when initParams finished early, so nothing is started then.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    //  initialization and layout
    @Override public void initView(Bundle savedInstanceState) {

        setContentView(R.layout.activity_launch);
        ButterKnife.bind(this);

        ivLaunch.setImageResource(R.drawable.dr_pic_launch);
    }

    //  init
    @Override public void initParams() {
        // The presenter is built before the early-finish check, so onDestroy still has a presenter
        // to dispose.
        presenter = new ProfileTask(this, AppUtils.getSettingsService(this),
                AppUtils.getServiceRequestFactory(this));

        // an existing task was brought to front: close this extra launch screen
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        PushHelper.getInstance().initPush(this);

        // 2000 ms in total with a tick every 1000 ms, so the launch image shows for about two
        // seconds.
        countDownTimer = new LaunchCountDownTimer(this, 2 * 1000, 1000);
    }

    /*==============================
     * @Override Methods
     *==============================*/

    @Override public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The splash is meant to fill the screen, so any action bar supplied by the theme is
            // hidden.
            actionBar.hide();
        }

        // 隐藏系统栏，全屏显示启动图
        fullscreenContent.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override public void onDestroy() {
        super.onDestroy();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // presenter is assigned in initParams before any early return, so this call has a non-null
        // presenter.
        presenter.dispose();
    }

    public final void checkVersionAndRoute() {
        // 新版本首次启动：处理旧版本数据并记录当前版本号
        int clientVersionCode = PreferenceManager
                .getDefaultSharedPreferences(SessionStore.getInstance(this).store.context)
                .getInt("versionCode", 0);
        // Stored 0 (never recorded): old push logout and login clearing run, then 117 is stored.
        // Stored 116: only 117 is stored. Stored 117: the block is skipped, so the migration runs
        // once.
        if (117 > clientVersionCode) {
            PushInfo pushInfo = PushHelper.getInstance().getPushInfo(this);
            // 处理老客户端推送信息
            if (117 > clientVersionCode && clientVersionCode < 115) {
                // The logout call is made only when a push client id exists; EmptySubscriber
                // ignores its result.
                if (!TextUtils.isEmpty(pushInfo.getClientId())) {
                    presenter.requestFactory.logout(pushInfo.getClientId()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new EmptySubscriber(presenter));
                }
                // A different SessionStore class, named in full, whose login info is cleared for
                // clients older than 115.
                app.rescue.mobile.client.doctor.prefs.SessionStore.getInstance(this).clearLoginInfo();
            }
            SessionStore.getInstance(this).store.putInt("versionCode", 117);
        }
        // 如果已经登录,直接进入
        if (SessionStore.getInstance(this).getCenterId() != 0
                && AccountManager.getInstance(this).getUserId() != 0L) {
            BaseCallback view = presenter.view;
            if (view != null) {
                view.showLoading();
            }
            // The result arrives in onApiVersion, onBusinessError or onFailure, each of which
            // moves on.
            presenter.settingsService.fetchApiVersion().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ListSubscriber(presenter));
        } else {
            // 如果未登录，进入登录页面
            Intent intent = new Intent(this, DrLoginActivity.class);
            // Together with finish, this keeps back navigation from returning to the splash
            // screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }
    /*==============================
     * @Override Methods For Callback
     *==============================*/

    @Override public void onVersionInfo(VersionInfo data) {
        // A server build of 118 shows the dialog; 117 or lower continues routing without one.
        if (data.build > 117) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setTitle(R.string.e120_app_name)
                    .setMessage(data.remark)
                    .setCancelable(false)
                    .setPositiveButton("去更新", new ForceUpdateClickListener(this, data));
            // isForced 0 adds a "later" button; any other value leaves only the update button, and
            // the dialog cannot be cancelled.
            if (data.isForced == 0) {
                builder.setNegativeButton("以后更新", new LaunchRetryClickListener(this));
            }
            builder.show();
        } else {
            checkVersionAndRoute();
        }
    }

    @Override public void onApiVersion(ApiVersion version) {
        // The version argument is not read, so any answer, including null, opens the driver main
        // screen.
        Intent intent = new Intent(this, DriverMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override public void onBusinessError(int code, String message) {
        // 出错时继续正常启动流程
        checkVersionAndRoute();
    }

    // 获取接口版本失败时提示，并同样继续进入
    @Override public void onFailure(int code, String message) {
        super.onFailure(code, message);
        // Passing null is enough because onApiVersion ignores its argument.
        onApiVersion(null);
    }

}
