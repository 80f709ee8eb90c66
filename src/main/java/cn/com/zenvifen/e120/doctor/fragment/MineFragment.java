/*
 * Shows the signed-in doctor's profile page: a toolbar, name, phone and hospital/department text,
 * an optional EMR entry, a fixed version label and links to feedback, password change, agreements
 * and logout. The view is inflated and bound in createView, and initPresenter builds the
 * MineController that loadDoctorInfo and the version check run on. It implements the ActionView
 * callbacks that render doctor info, toast failures and notices, and offer upgrades. Doctor info
 * is reloaded on resume and whenever the fragment becomes visible. onDestroyView detaches the
 * controller before releasing the bindings.
 */
package cn.com.zenvifen.e120.doctor.fragment;

import a.b.i.a.AppUtils;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.common.activity.AgreementInfoActivity;
import cn.com.zenvifen.e120.doctor.activity.DrChangePswActivity;
import cn.com.zenvifen.e120.doctor.activity.DrWebActivity;
import cn.com.zenvifen.e120.doctor.activity.FeedbackActivity;
import cn.com.zenvifen.e120.driver.R;

import app.common.bean.VersionInfo;
import app.common.base.BaseCallback;
import app.model.medicalopt.DoctorInfo;
import app.client.shared.core.doctor.controller.MineController;
import app.client.shared.core.doctor.controller.VersionCheckObserver;
import app.callback.rescue.MineCancelDialogListener;
import app.callback.rescue.MineLogoutDialogListener;
import app.callback.rescue.MineUpgradeDialogListener;
import app.rescue.mobile.client.doctor.prefs.SessionStore;
import app.rescue.view.ActionView;
import app.shared.lib.core.ui.base.BaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MineFragment extends BaseFragment implements ActionView {

    @BindView(R.id.tv_doctor_name)
    public TextView tvDoctorName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_hospital_department)
    public TextView tvHospitalDepartment;
    @BindView(R.id.tv_emr)
    public TextView tvEmr;
    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.tv_change_psw)
    public TextView tvChangePsw;
    @BindView(R.id.tv_version_info)
    public TextView tvVersionInfo;

    /**
     * Last logout confirmation shown, kept so a repeated tap can dismiss it before a new one is
     * built.
     */
    public AlertDialog logoutDialog;

    public Unbinder unbinder;

    public MineController presenter;

    /**
     * Static accessor to the controller for code outside the fragment. It returns null until
     * initPresenter has run.
     */
    public static MineController getPresenter(MineFragment fragment) {
        return fragment.presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        showVersionInfo();
    }


    /**
     * Views are bound right after inflating, so toolbar and the other fields are usable within
     * this method. After setupToolbar, the navigation click listener is explicitly set to null.
     */
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container,false);
        unbinder = ButterKnife.bind(this, view);
        getBaseActivity().setupToolbar(toolbar);
        toolbar.setNavigationIcon(com.tencent.qcloud.tim.uikit.R.color.white);
        toolbar.getToolbar().setNavigationOnClickListener(null);
        toolbar.setTitle(getString(R.string.mine_fragment_label));
        return view;
    }

    @Override
    public void initPresenter() {
        presenter = new MineController(this, AppUtils.getDutyRepository(getContext()), AppUtils.getSettingsService(getContext()), AppUtils.getServiceRequestFactory(getContext()));
    }


    /**
     * The controller is detached before the unbinder releases the bound views. Both steps need
     * createView and initPresenter to have run, because unbinder and presenter are otherwise null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detach();
        unbinder.unbind();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only the change to visible reloads doctor info; hiding the fragment does nothing.
        if (!hidden) {
            presenter.loadDoctorInfo();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips both the reload and the EMR toggle; onHiddenChanged covers the
        // reload once it is shown.
        if (!isHidden()) {
            presenter.loadDoctorInfo();
            // The EMR entry follows the session's EMR switch on every resume, so a changed setting
            // shows up when the page returns.
            if(SessionStore.getInstance(getContext()).isEmrSwitchOn()){
                tvEmr.setVisibility(View.VISIBLE);
            }else{
                tvEmr.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void showDoctorList(DoctorInfo doctor) {
        tvDoctorName.setText(doctor.docName);
        // A null or empty telephone hides the phone row without changing its text. Hospital and
        // department are joined with a slash: hosName "A" and departName "B" give "A/B", and a
        // null part appears as "null".
        if (TextUtils.isEmpty(doctor.telephone)) {
            tvPhone.setVisibility(View.GONE);
        } else {
            tvPhone.setText(doctor.telephone);
            tvPhone.setVisibility(View.VISIBLE);
        }
        tvHospitalDepartment.setText(doctor.hosName + "/" + doctor.departName);
    }


    @Override
    public void onFailure(int status, String message) {
        // The status is ignored; only a non-empty message produces a toast, and showNotice below
        // behaves the same.
        if (!TextUtils.isEmpty(message)) {
            AppUtils.showShortToast(getContext(), message);
        }
    }

    @Override
    public void showNotice(int status, String message) {
        if (!TextUtils.isEmpty(message)) {
            AppUtils.showShortToast(getContext(), message);
        }
    }


    @OnClick({R.id.tv_feedback,
            R.id.ll_version_info,
            R.id.tv_emr,
            R.id.tv_change_psw,
            R.id.tv_logout,
            R.id.tv_user_agreement,
            R.id.tv_user_privacy_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Runs the controller's version check inline. It shows the controller's loading view
            // if one is set, fetches version info, and delivers the result on the main thread to a
            // VersionCheckObserver built on the same controller.
            case R.id.ll_version_info: {
                MineController controller = presenter;
                BaseCallback loadingView = controller.loadingView;
                if (loadingView != null) {
                    loadingView.showLoading();
                }
                controller.settingsService.fetchAppVersionInfo()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new VersionCheckObserver(controller));
                break;
            }
            case R.id.tv_change_psw:
                // Opens password change only when the phone text is non-empty. It passes the
                // change-password label's own text first and the phone text second.
                if (tvPhone.length() > 0) {
                    DrChangePswActivity.start(getContext(), tvChangePsw.getText().toString(), tvPhone.getText().toString());
                }
                break;
            case R.id.tv_feedback:
                FeedbackActivity.start(getContext());
                break;
            case R.id.tv_emr:
                // The URL is built from the base URL and API version of
                // app.common.core.SessionStore, a different class from the SessionStore that gates
                // the EMR entry in onResume.
                String urlPath = AppUtils.moduleUrl(app.common.core.SessionStore.getInstance(getContext()).getBaseUrl(), 1, "emr", app.common.core.SessionStore.getInstance(getContext()).getApiVersion());
                DrWebActivity.start(getContext(), urlPath, null);
                break;
            case R.id.tv_user_agreement://用户协议
                AgreementInfoActivity.start(getContext(), getString(R.string.user_agreement), 15);
                break;
            case R.id.tv_user_privacy_policy://隐私政策
                AgreementInfoActivity.start(getContext(), getString(R.string.user_privacy_policy), 16);
                break;
            case R.id.tv_logout:
                // Dismissing an open dialog first keeps repeated taps from stacking confirmations.
                // The new dialog is non-cancelable, so only its two buttons close it.
                if (logoutDialog != null && logoutDialog.isShowing()) {
                    logoutDialog.dismiss();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(R.string.e120_app_name);
                builder.setMessage(R.string.msg_is_sure_logout);
                builder.setNegativeButton(com.tencent.qcloud.tim.uikit.R.string.cancel, new MineCancelDialogListener(this));
                builder.setPositiveButton(R.string.sure, new MineLogoutDialogListener(this));
                builder.setCancelable(false);
                logoutDialog = builder.show();
                break;
            default:
                break;
        }
    }

    public void showVersionInfo() {
        // The label is a fixed string, and its build number 117 is the same value that showAction
        // compares against.
        tvVersionInfo.setText("当前版本 v3.4.0#117");
    }

    @Override
    public void showAction(VersionInfo versionInfo) {
        // Only a strictly newer build prompts: build 118 shows the dialog, while 117 or lower does
        // nothing.
        if (versionInfo.build > 117){
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.e120_app_name);
            builder.setMessage(versionInfo.remark);
            builder.setCancelable(false);
            builder.setPositiveButton("去更新", new MineUpgradeDialogListener(this, versionInfo));
            // With isForced equal to 0, a second button lets the user postpone. Any other value
            // leaves only the update button on a dialog that cannot be cancelled.
            if (versionInfo.isForced == 0){
                builder.setNegativeButton("以后更新", null);
            }
            builder.show();
        }
    }

}
