/*
 * Runs a home screen with four tabs (home, surrounding, news, knowledge) and one bottom action
 * that is either a call-120 button or a contact-doctor button. Button taps, the menu, onResume and
 * user changes send numbered requests to a HomePresenter. Results arrive through the HomeView
 * callbacks, and onCurrentRescue and onMessageContent branch on the same action numbers.
 * fragmentTag records the visible tab; switchContent, refreshHome and state saving all rely on it.
 * initData creates callManager, locationHelper and agreementDialog, which later methods use
 * directly.
 */
package cn.com.zenvifen.e120.pt.activity;

import a.b.i.a.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.pt.fragment.PtHomeFragment;
import cn.com.zenvifen.e120.pt.fragment.PtKnowledgeFragment;
import cn.com.zenvifen.e120.pt.fragment.PtNewsFragment;
import cn.com.zenvifen.e120.pt.fragment.PtSurroundingFragment;
import cn.com.zenvifen.e120.ui.AgreementDialogHelper;
import cn.com.zenvifen.e120.ui.SlideBtn;

import com.igexin.sdk.PushManager;
import com.tencent.imsdk.TIMManager;

import app.common.base.BaseActivity;
import app.common.bean.MessageContent;
import app.map.location.LocationHelper;
import app.hospital.core.AppHolder;
import app.shared.client.core.patient.listener.AgreementResultListener;
import app.shared.client.core.patient.listener.Call120CancelClickListener;
import app.shared.client.core.patient.listener.Call120SlideListener;
import app.shared.client.core.patient.listener.EnterCallCaseClickListener;
import app.shared.client.core.patient.listener.HelperLoginClickListener;
import app.shared.client.core.patient.listener.HomeNavigationClickListener;
import app.shared.client.core.patient.listener.HomeTabCheckedChangeListener;
import app.shared.client.core.patient.listener.MatchCallCodeClickListener;
import app.helper.bean.CallRescueResult;
import app.helper.bean.CurrentRescue;
import app.shared.client.core.patient.presenter.HomePresenter;
import app.shared.client.core.patient.view.HomeView;
import app.emergency.rescue.client.util.VerifyCodeTimer;

public class PtHomeActivity extends BaseActivity implements HomeView {
    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.rb_home)
    public RadioButton rbHome;
    @BindView(R.id.rb_surrounding)
    public RadioButton rbSurrounding;
    @BindView(R.id.rb_news)
    public RadioButton rbNews;
    @BindView(R.id.rb_knowledge)
    public RadioButton rbKnowledge;
    @BindView(R.id.rg_home)
    public RadioGroup rgHome;
    @BindView(R.id.tv_contract_doctor)
    public TextView tvContractDoctor;
    @BindView(R.id.tv_call_120)
    public TextView tvCall120;

    /**
     * These are the fragment-manager tags for the four tabs; fragmentTag holds one of them after
     * initView.
     */
    private static final String TAG_HOME = "HomeTag";
    private static final String TAG_SURROUNDING = "SurroundingTag";
    private static final String TAG_NEWS = "NewsTag";
    private static final String TAG_KNOWLEDGE = "KnowledgeTag";
    /**
     * Holds the tag of the tab currently shown; it is saved under "keyFragmentTag" and read back
     * in initView on recreation.
     */
    public String fragmentTag;
    /**
     * Holds the last user id seen by checkUserChange; it starts at 0, the value used for the
     * anonymous state.
     */
    public long lastUserId;

    /**
     * Request code for PtInputCallCodeActivity; a RESULT_OK with this code refreshes the home tab.
     */
    public static final int REQUEST_INPUT_CALL_CODE = 2;

    /**
     * Set when the call-120 dialog is shown, so getCall120Dialog can return it.
     */
    public AlertDialog call120Dialog = null;
    public HomePresenter callManager;
    /**
     * Filled in onMessageContent action 1 and read back through getPolicyContent.
     */
    public String policyContent;
    public LocationHelper locationHelper;
    public AgreementDialogHelper agreementDialog;
    public LoginDialogViewHolder loginDialog;

    /**
     * Reuses the fragment already registered under the tag, or creates a new one, and
     * switchContent then adds or shows it; the other three show methods follow the same pattern.
     */
    public static void showHomeFragment(PtHomeActivity activity) {
        activity.switchContent(activity.getSupportFragmentManager().findFragmentByTag(TAG_HOME) == null ? PtHomeFragment.newInstance()
                : activity.getSupportFragmentManager().findFragmentByTag(TAG_HOME), TAG_HOME);
    }

    public static void showSurroundingFragment(PtHomeActivity activity) {
        activity.switchContent(activity.getSupportFragmentManager().findFragmentByTag(TAG_SURROUNDING) == null ? new PtSurroundingFragment()
                : activity.getSupportFragmentManager().findFragmentByTag(TAG_SURROUNDING), TAG_SURROUNDING);
    }

    public static void showNewsFragment(PtHomeActivity activity) {
        activity.switchContent(activity.getSupportFragmentManager().findFragmentByTag(TAG_NEWS) == null ? new PtNewsFragment()
                : activity.getSupportFragmentManager().findFragmentByTag(TAG_NEWS), TAG_NEWS);
    }

    public static void showKnowledgeFragment(PtHomeActivity activity) {
        activity.switchContent(activity.getSupportFragmentManager().findFragmentByTag(TAG_KNOWLEDGE) == null ? new PtKnowledgeFragment()
                : activity.getSupportFragmentManager().findFragmentByTag(TAG_KNOWLEDGE), TAG_KNOWLEDGE);
    }

    public static AlertDialog getCall120Dialog(PtHomeActivity activity) {
        return activity.call120Dialog;
    }

    public static HomePresenter getCallManager(PtHomeActivity activity) {
        return activity.callManager;
    }

    public static LocationHelper getLocationHelper(PtHomeActivity activity) {
        return activity.locationHelper;
    }

    public static void refreshHomeStatic(PtHomeActivity activity) {
        activity.refreshHome();
    }

    public static String getPolicyContent(PtHomeActivity activity) {
        return activity.policyContent;
    }

    public static void checkUserChangeStatic(PtHomeActivity activity) {
        activity.checkUserChange();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pt_home);
        ButterKnife.bind(this);
        setupToolbar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_login_number);
        toolbar.getToolbar().setNavigationOnClickListener(new HomeNavigationClickListener(this));
        rgHome.setOnCheckedChangeListener(new HomeTabCheckedChangeListener(this));

        // The call-120 label gets two text sizes: characters 0 to 2 at 12dp, and index 3 to the
        // end at 22dp. The character at index 2 keeps the view's own size. For a 6-character label
        // the spans are [0,2) and [3,6). The label must be at least 3 characters long, or setSpan
        // throws.
        SpannableString ss = new SpannableString(getString(R.string.home_call_120));
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(AppUtils.dpToPx(this, 12.0F));
        ss.setSpan(absoluteSizeSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        absoluteSizeSpan = new AbsoluteSizeSpan(AppUtils.dpToPx(this, 22.0F));
        ss.setSpan(absoluteSizeSpan, 3, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCall120.setText(ss);

        // A fresh start adds only the home fragment; the other tabs are created on first use
        // through switchContent.
        if (savedInstanceState == null) {
            PtHomeFragment fragment = PtHomeFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, fragment, TAG_HOME).commit();
            fragmentTag = TAG_HOME;
        } else {
            // On recreation the fragment manager has already restored the added fragments, so they
            // are looked up by tag instead of being created again.
            Fragment fragmentHome = getSupportFragmentManager().findFragmentByTag(TAG_HOME);
            Fragment fragmentSurrounding = getSupportFragmentManager().findFragmentByTag(TAG_SURROUNDING);
            Fragment fragmentNews = getSupportFragmentManager().findFragmentByTag(TAG_NEWS);
            Fragment fragmentKnowledge = getSupportFragmentManager().findFragmentByTag(TAG_KNOWLEDGE);

            PtHomeFragment homeFragment = null;
            PtSurroundingFragment surroundingFragment = null;
            PtNewsFragment newsFragment = null;
            PtKnowledgeFragment knowledgeFragment = null;

            // A lookup is kept only if it has the expected class, so an absent tab leaves its
            // variable null and is skipped below.
            if (fragmentHome instanceof PtHomeFragment) {
                homeFragment = (PtHomeFragment) fragmentHome;
            }
            if (fragmentSurrounding instanceof PtSurroundingFragment) {
                surroundingFragment = (PtSurroundingFragment) fragmentSurrounding;
            }
            if (fragmentNews instanceof PtNewsFragment) {
                newsFragment = (PtNewsFragment) fragmentNews;
            }
            if (fragmentKnowledge instanceof PtKnowledgeFragment) {
                knowledgeFragment = (PtKnowledgeFragment) fragmentKnowledge;
            }

            // 获取之前打开的fragmentTag
            fragmentTag = savedInstanceState.getString("keyFragmentTag");
            // Without a saved tag, the home tab is assumed.
            if (fragmentTag == null) {
                fragmentTag = TAG_HOME;
            }
            if (getSupportFragmentManager().findFragmentByTag(fragmentTag) == null) {
                getLocalClassName();
            } else {
                // 将非显示的fragment隐藏
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // Every restored tab except the saved one is hidden, and the saved one is shown,
                // so only that tab stays visible after recreation.
                if (homeFragment != null && !TAG_HOME.equals(fragmentTag)) {
                    transaction.hide(homeFragment);
                }
                if (surroundingFragment != null && !TAG_SURROUNDING.equals(fragmentTag)) {
                    transaction.hide(surroundingFragment);
                }
                if (newsFragment != null && !TAG_NEWS.equals(fragmentTag)) {
                    transaction.hide(newsFragment);
                }
                if (knowledgeFragment != null && !TAG_KNOWLEDGE.equals(fragmentTag)) {
                    transaction.hide(knowledgeFragment);
                }
                transaction.show(getSupportFragmentManager().findFragmentByTag(fragmentTag));
                transaction.commit();
            }
        }
        // Maps the tag to a position and checks the matching radio button, so the tab bar agrees
        // with the visible fragment. An unknown tag leaves index at -1, and no button is checked.
        int index = -1;
        switch (fragmentTag) {
            case TAG_HOME:
                index = 0;
                break;
            case TAG_SURROUNDING:
                index = 1;
                break;
            case TAG_NEWS:
                index = 2;
                break;
            case TAG_KNOWLEDGE:
                index = 3;
                break;
        }
        switch (index) {
            case 0:
                rbHome.setChecked(true);
                break;
            case 1:
                rbSurrounding.setChecked(true);
                break;
            case 2:
                rbNews.setChecked(true);
                break;
            case 3:
                rbKnowledge.setChecked(true);
                break;
        }
    }

    @Override
    public void initData() {
        // Creates the presenter that every loadCurrentRescue and loadMessageContent call below
        // goes through, then initializes the push SDK with the application context.
        callManager = new HomePresenter(this, AppUtils.getSettingsService(this), AppUtils.getLocationRepository(this));
        PushManager.getInstance().initialize(getApplicationContext());
        locationHelper = new LocationHelper(this);
        agreementDialog = new AgreementDialogHelper(this);
    }

    @Override
    public void loadData() {
        //匿名状态
        long userId = AppHolder.get(this).getUserId();
        // IM auto-login runs only for a non-zero user id. The contact-doctor tap later checks for
        // an IM login user before going on.
        if (userId != 0L) {
            TIMManager.getInstance().autoLogin(AppUtils.getImUserId(this), null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the call-code screen refreshes; any other result just
        // reaches the base class.
        if (requestCode == REQUEST_INPUT_CALL_CODE && resultCode == Activity.RESULT_OK) {
            refreshHome();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // locationHelper and callManager are created in initData and are released here.
        locationHelper.destroy();
        callManager.destroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pt_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_input_call_code) {
            // Action 1: with a null result, onCurrentRescue opens the call-code input screen; with
            // a result, it shows the enter-case dialog.
            callManager.loadCurrentRescue(1);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks the policy content on every resume; onMessageContent continues the chain from
        // there.
        callManager.loadMessageContent(1);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets initView restore the same tab after recreation.
        outState.putString("keyFragmentTag", fragmentTag);
    }

    @Override
    public void onCallRescueResult(CallRescueResult result) {
        // refreshHome switches the bottom action to contact-doctor and refreshes the home tab.
        refreshHome();
    }

    /**
     * Asks for the current rescue (action 3) only when a non-zero user id differs from the last
     * one seen, and records the id in every case. Example: with lastUserId 0, userId 42 loads; 42
     * again does nothing. A logout sets lastUserId to 0, so signing in again as 42 loads again.
     */
    public final void checkUserChange() {
        long userId = AppHolder.get(this).getUserId();
        if (userId != 0 && lastUserId != userId) {
            callManager.loadCurrentRescue(3);
        }
        lastUserId = userId;
    }

    /**
     * Switches the bottom action to contact-doctor and moves the tab bar to home if another tab is
     * shown. It then refreshes the home fragment's presenter, and it expects the fragment tagged
     * HomeTag to exist as a PtHomeFragment.
     */
    public final void refreshHome() {
        showContractDoctorButton();
        if (!fragmentTag.equals(TAG_HOME)) {
            rbHome.setChecked(true);
        }
        PtHomeFragment fragment = (PtHomeFragment) getSupportFragmentManager().findFragmentByTag(TAG_HOME);
        fragment.presenter.refresh();
    }

    @Override
    public void onMessageContent(int action, MessageContent result) {
        // Action 1 compares the received content with the stored "appPermissionVersion"
        // preference. Non-empty content that differs from the stored value, or that arrives when
        // nothing is stored, is kept in policyContent and triggers action 4. Anything else moves
        // on to checkUserChange. Example: stored "v1" and received "v2" asks for action 4;
        // received "v1" or empty goes to checkUserChange.
        if (action == 1) {
            // Reads from the default shared preferences of the stored application context; an
            // absent key reads as empty.
            String oldApplicationPermissionVersion = PreferenceManager.getDefaultSharedPreferences(AppHolder.get(PtHomeActivity.this).store.context).getString("appPermissionVersion", "");
            if (result != null
                    && !TextUtils.isEmpty(result.content)
                    && (TextUtils.isEmpty(oldApplicationPermissionVersion) || !result.content.equals(oldApplicationPermissionVersion))) {
                policyContent = result.content;
                callManager.loadMessageContent(4);
            } else {
                checkUserChange();
            }
        } else if (action == 4) { // 应用首次授权隐私协议
            // Action 4 shows the agreement dialog with the received text, or with an empty string
            // for a null result; AgreementResultListener receives the outcome.
            agreementDialog.listener = new AgreementResultListener(this);
            String content = result != null ? result.content : "";
            agreementDialog.showAgreement(content);
        }
    }

    @Override
    public void onCurrentRescue(int action, CurrentRescue result) {
        // For a non-null result, action 4 opens the doctor chat under the id "dr_" + docId or
        // shows a waiting toast. Action 3 refreshes home. Any other action shows a non-cancelable
        // dialog whose positive button enters the case.
        if (result != null) {
            if (action == 4) {
                boolean canContract = true;
                // The chat opens only with a non-zero docId and rescueStatus of at least 4.
                // Example: docId 15 with status 3 stays blocked; with status 4 or more it opens
                // "dr_15".
                if (result.docId == 0 || result.rescueStatus < 4) {
                    canContract = false;
                }
                if (canContract) {
                    PtContactDocActivity.start(PtHomeActivity.this, "dr_" + result.docId);
                } else {
                    AppUtils.showShortToast(PtHomeActivity.this, "请等待调度中心分配急救医生后联系医生");
                }
            } else if (action == 3) {
                refreshHome();
            } else {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PtHomeActivity.this);
                dialogBuilder.setTitle(getString(R.string.tip_title));
                dialogBuilder.setMessage(getString(R.string.has_one_call_case_is_enter));
                dialogBuilder.setNegativeButton(getString(com.tencent.qcloud.tim.uikit.R.string.cancel), null);
                dialogBuilder.setPositiveButton(getString(R.string.enter), new EnterCallCaseClickListener(PtHomeActivity.this));
                dialogBuilder.setCancelable(false);
                dialogBuilder.show();
            }
            return;
        } else if (action == 1) {
            PtInputCallCodeActivity.startForResult(PtHomeActivity.this, REQUEST_INPUT_CALL_CODE);
        } else if (action == 2) {
            // The dialog view is bound through Call120DialogViewHolder, and the slide button and
            // cancel text get listeners that hold this activity.
            View view = LayoutInflater.from(PtHomeActivity.this).inflate(R.layout.dialog_call_120, null);
            Call120DialogViewHolder holder = new Call120DialogViewHolder(view);
            holder.slideBtnCall120.setSlideBtnListener(new Call120SlideListener(PtHomeActivity.this));
            holder.tvDialogCancel.setOnClickListener(new Call120CancelClickListener(PtHomeActivity.this));

            AlertDialog.Builder builder = new AlertDialog.Builder(PtHomeActivity.this);
            builder.setView(view);
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();

            // After show(), the dialog window is stretched to full screen, centered and given a
            // transparent background.
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            call120Dialog = dialog;
        } else if (action == 3) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PtHomeActivity.this);
            dialogBuilder.setTitle(getString(R.string.tip_title));
            dialogBuilder.setMessage("当前登录手机号无拨打120记录，可通过右上角按钮使用呼叫码匹配");
            dialogBuilder.setNegativeButton(getString(com.tencent.qcloud.tim.uikit.R.string.cancel), null);
            dialogBuilder.setPositiveButton(getString(R.string.match), new MatchCallCodeClickListener(PtHomeActivity.this));
            dialogBuilder.setCancelable(false);
            dialogBuilder.show();
            return;
        }
    }

    @OnClick({R.id.tv_contract_doctor, R.id.tv_call_120})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_contract_doctor:
                // The contact-doctor path needs an IM login user; without one, only a toast is
                // shown.
                boolean logined = !TextUtils.isEmpty(TIMManager.getInstance().getLoginUser());
                if (!logined) {
                    AppUtils.showShortToast(PtHomeActivity.this, "聊天登录已退出，请重新登录");
                } else {
                    callManager.loadCurrentRescue(4);
                }
                break;
            case R.id.tv_call_120:
                // A signed-in user goes through action 2. An anonymous user (id 0) gets the phone
                // dialer filled in with 120; ACTION_DIAL opens the dialer without placing the
                // call.
                if (AppHolder.get(PtHomeActivity.this).getUserId() != 0L) {
                    callManager.loadCurrentRescue(2);
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:120"));
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * The two buttons share one spot, and after either method exactly one of them is visible.
     */
    public void showCall120Button() {
        tvCall120.setVisibility(View.VISIBLE);
        tvContractDoctor.setVisibility(View.GONE);
    }

    public void showContractDoctorButton() {
        tvCall120.setVisibility(View.GONE);
        tvContractDoctor.setVisibility(View.VISIBLE);
    }

    /**
     * The helper's login: the SMS part of the login layout in a dialog, with the login's code
     * countdown.
     */
    public void showLoginDialog() {
        // Reuses the login layout, hiding its account-login parts and showing only the verify-code
        // section.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_dr_login, null);
        view.findViewById(R.id.ll_account_login).setVisibility(View.GONE);
        view.findViewById(R.id.tv_account_login).setVisibility(View.GONE);
        view.findViewById(R.id.ll_verify_login).setVisibility(View.VISIBLE);
        loginDialog = new LoginDialogViewHolder(view);
        // The countdown is tied to the send-code text view, with the send_verify_code label and
        // the blue color.
        loginDialog.verifyCodeTimer = new VerifyCodeTimer(loginDialog.tvSendVerifyCode, getString(R.string.send_verify_code),
                ContextCompat.getColor(this, R.color.blue), this, 60, 1);
        // One HelperLoginClickListener serves both the send-code text and the login button.
        HelperLoginClickListener listener = new HelperLoginClickListener(this);
        loginDialog.tvSendVerifyCode.setOnClickListener(listener);
        view.findViewById(R.id.btn_login).setOnClickListener(listener);
        loginDialog.dialog = AppUtils.showDialog(this, view, true);
    }

    /**
     * Returns without change when fragment is null or when no fragment is registered under the
     * current tag. If the target differs, the current tab is hidden and the target is added on
     * first use or shown otherwise. The transaction is committed allowing state loss and executed
     * at once, so findFragmentByTag sees it immediately. fragmentTag changes only in that branch,
     * so asking for the tab already shown does nothing.
     */
    public final void switchContent(Fragment fragment, String tag) {
        if (fragment == null) {
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag(fragmentTag) == null) {
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag(fragmentTag) != fragment) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            if (!fragment.isAdded()) { // 判断fragment是否已经添加到布局中
                transaction.hide(fm.findFragmentByTag(fragmentTag));
                transaction.add(R.id.frame_layout, fragment, tag); // 添加fragment
                transaction.commitAllowingStateLoss();
                fm.executePendingTransactions();
            } else {
                transaction.hide(fm.findFragmentByTag(fragmentTag));
                transaction.show(fragment); // 显示fragment
                transaction.commitAllowingStateLoss();
                fm.executePendingTransactions();
            }
            fragmentTag = tag;
        }
    }

    /**
     * Binding fills the slide button and the cancel text from the dialog_call_120 view.
     */
    class Call120DialogViewHolder {
        @BindView(R.id.slide_btn_call_120)
        public SlideBtn slideBtnCall120;
        @BindView(R.id.tv_dialog_cancel)
        public TextView tvDialogCancel;

        /**
         * Fills both fields from the view; the bind fails if either id is absent from the layout.
         */
        public Call120DialogViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binding fills the phone, code and send-code views of the login dialog; the dialog and its
     * countdown are kept beside them.
     */
    public class LoginDialogViewHolder {
        @BindView(R.id.et_telephone)
        public EditText etTelephone;
        @BindView(R.id.et_verify_code)
        public EditText etVerifyCode;
        @BindView(R.id.tv_send_verify_code)
        public TextView tvSendVerifyCode;
        public VerifyCodeTimer verifyCodeTimer;
        public AlertDialog dialog;

        /**
         * Binds the three view fields; showLoginDialog sets verifyCodeTimer and dialog afterwards.
         */
        public LoginDialogViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
