/*
 * Shows the driver's profile screen, with name, phone, hospital and app version, plus entries for
 * password change, feedback, agreements, version check and logout. A RescuePresenter built in
 * initPresenter loads driver info whenever the fragment becomes visible, and the fragment
 * implements the DispatchView callbacks for driver status, version info and errors. Views come
 * from the ButterKnife binding created in createView and released in onDestroyView after the
 * presenter is disposed, so view access is valid only between those two points. All bound clicks
 * reach onViewClicked, which switches on the view id.
 */
package cn.com.zenvifen.e120.driver.fragment;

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
import cn.com.zenvifen.e120.doctor.activity.FeedbackActivity;
import cn.com.zenvifen.e120.driver.R;

import app.shared.lib.core.ui.base.BaseFragment;
import app.common.base.BaseCallback;
import app.common.bean.VersionInfo;
import app.hospital.bean.DriverInfo;
import e120.app.core.module.driver.listener.LogoutCancelClickListener;
import e120.app.core.module.driver.listener.LogoutConfirmClickListener;
import e120.app.core.module.driver.listener.UpdateDialogClickListener;
import app.rescue.presenter.RescuePresenter;
import app.rescue.presenter.RescueRecordObserver;
import app.rescue.view2.DispatchView;

public class DriverMineFragment extends BaseFragment implements DispatchView {

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.tv_driver_name)
    public TextView tvDriverName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_hospital_department)
    public TextView tvHospitalDepartment;
    @BindView(R.id.tv_change_psw)
    public TextView tvChangePsw;
    @BindView(R.id.tv_version_info)
    public TextView tvVersionInfo;
    /**
     * Set by ButterKnife.bind in createView and used in onDestroyView to clear the view fields.
     */
    public Unbinder unbinder;
    public RescuePresenter presenter;
    /**
     * Holds the current logout confirmation so that a repeated logout tap can dismiss it before
     * showing another.
     */
    public AlertDialog alertDialog;

    /**
     * Static accessor for the presenter field; it returns null before initPresenter has run.
     */
    public static RescuePresenter getPresenter(DriverMineFragment fragment) {
        return fragment.presenter;
    }

    @Override
    public void initPresenter() {
        // Each dependency is fetched from AppUtils with getContext(), which is null while the
        // fragment is detached, so this must run while the fragment is attached.
        presenter = new RescuePresenter(this, AppUtils.getRescueRepository(getContext()),
                AppUtils.getSettingsService(getContext()), AppUtils.getServiceRequestFactory(getContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Delegates to createView so inflation and binding live in one method.
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_driver_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        getBaseActivity().setupToolbar(this.toolbar);
        // The navigation click listener is then set to null, so tapping the toolbar's navigation
        // area has no effect.
        this.toolbar.setNavigationIcon(R.color.white);
        this.toolbar.getToolbar().setNavigationOnClickListener(null);
        this.toolbar.setTitle(getString(R.string.mine_fragment_label));
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only the fixed local version label is shown here; the remote version check runs only
        // when the version row is clicked.
        showVersionInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is disposed before the views are unbound; after unbind every bound field
        // is null, and a second unbind throws IllegalStateException.
        presenter.dispose();
        unbinder.unbind();
    }

    @Override
    public void showDriverStatus(DriverInfo driverInfo) {
        // driverInfo must not be null, because its fields are read directly.
        this.tvDriverName.setText(driverInfo.driverName);
        // TextUtils.isEmpty treats null and "" alike, so a driver without a phone number gets a
        // hidden row instead of a blank one.
        if (TextUtils.isEmpty(driverInfo.telephone)) {
            this.tvPhone.setVisibility(View.GONE);
        } else {
            this.tvPhone.setText(driverInfo.telephone);
            this.tvPhone.setVisibility(View.VISIBLE);
        }

        this.tvHospitalDepartment.setText(driverInfo.hosName);
    }

    public void showVersionInfo() {
        // The build number 117 in this label must match the threshold in showVersionInfo, or the
        // update prompt will disagree with the displayed version.
        this.tvVersionInfo.setText("当前版本 v3.4.0#117");
    }

    @Override
    public void showVersionInfo(VersionInfo versionInfo) {
        // 117 is the build number of this version
        if (versionInfo.build > 117) {
            // Only a newer server build gets here: a build of 118 shows the dialog, while 117 or
            // lower returns without doing anything.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.e120_app_name);
            builder.setMessage(versionInfo.remark);
            // The dialog is not cancelable, so it closes only through a button.
            builder.setCancelable(false);
            UpdateDialogClickListener updateListener = new UpdateDialogClickListener(this, versionInfo);
            builder.setPositiveButton("去更新", updateListener);

            // When isForced is 0, a second button with no listener is added so the user can
            // dismiss the dialog; any other value leaves the update button as the only way out.
            if (versionInfo.isForced == 0) {
                builder.setNegativeButton("以后更新", null);
            }

            builder.show();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Fragments switched with show/hide get no onResume call, so driver info is reloaded here
        // when the fragment reappears.
        if (!hidden) {
            presenter.loadDriverInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isHidden check avoids a reload when the fragment resumes while hidden behind another
        // one.
        if (!isHidden()) {
            presenter.loadDriverInfo();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick({R.id.tv_feedback, R.id.tv_change_psw,
            R.id.tv_user_agreement, R.id.tv_user_privacy_policy, R.id.ll_version_info, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_psw:
                // TextView.length() counts the shown text, so the password screen opens only after
                // a phone number has been displayed; otherwise the tap is ignored.
                if (tvPhone.length() > 0) {
                    String title = tvChangePsw.getText().toString();
                    String phone = tvPhone.getText().toString();
                    DrChangePswActivity.start(getContext(), title, phone);
                }
                break;
            case R.id.tv_feedback:
                FeedbackActivity.start(getContext());
                break;
            case R.id.tv_user_agreement:
                // The two agreement entries differ only in their title and in the numeric argument
                // passed to AgreementInfoActivity.
                AgreementInfoActivity.start(getContext(), getString(R.string.user_agreement), 21);
                break;
            case R.id.tv_user_privacy_policy:
                AgreementInfoActivity.start(getContext(), getString(R.string.user_privacy_policy), 22);
                break;
            case R.id.ll_version_info: {
                // The presenter's view may be null, so the loading indicator is shown only when a
                // view is attached.
                BaseCallback baseView = presenter.view;
                if (baseView != null) {
                    baseView.showLoading();
                }
                // observeOn moves delivery to the Android main thread, so the RescueRecordObserver
                // callbacks run on the UI thread.
                presenter.api.fetchAppVersionInfo().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new RescueRecordObserver(presenter));
                break;
            }
            case R.id.tv_logout: {
                // Dismissing a dialog that is already showing keeps repeated taps from stacking
                // confirmation dialogs.
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(R.string.e120_app_name);
                builder.setMessage(R.string.msg_is_sure_logout);
                builder.setNegativeButton(R.string.cancel, new LogoutCancelClickListener(this));
                builder.setPositiveButton(R.string.sure, new LogoutConfirmClickListener(this));
                builder.setCancelable(false);
                // builder.show() returns the dialog, which is kept in alertDialog for the check
                // above.
                alertDialog = builder.show();

                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onFailure(int code, String info) {
        // The error code is ignored, and a null or empty message shows no toast.
        if (!TextUtils.isEmpty(info)) {
            AppUtils.showShortToast(getContext(), info);
        }
    }

    @Override
    public void showErrorResult(int code, String info) {
        // Handled the same way as onFailure: only a non-empty message is shown as a toast.
        if (!TextUtils.isEmpty(info)) {
            AppUtils.showShortToast(getContext(), info);
        }
    }
}
