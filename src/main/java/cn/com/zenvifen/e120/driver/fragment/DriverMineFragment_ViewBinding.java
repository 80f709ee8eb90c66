/*
 * Binds the driver profile fragment's layout. It stores the views the fragment reads into its
 * fields, installs click listeners on six clickable entries and remembers each of those views
 * here. unbind may run only once: it nulls the fragment's fields and detaches every listener
 * installed here. A required id that is missing from the layout, or has the wrong type, makes the
 * constructor throw.
 */
package cn.com.zenvifen.e120.driver.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import e120.app.core.module.driver.listener.ChangePswClickListener;
import e120.app.core.module.driver.listener.FeedbackClickListener;
import e120.app.core.module.driver.listener.LogoutClickListener;
import e120.app.core.module.driver.listener.PrivacyPolicyClickListener;
import e120.app.core.module.driver.listener.UserAgreementClickListener;
import e120.app.core.module.driver.listener.VersionInfoClickListener;

public class DriverMineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; a null value means the bindings were already
     * cleared.
     */
    public DriverMineFragment target;

    /**
     * Each of the six view fields keeps a clickable view so unbind can remove its listener.
     */
    public View viewLogout;

    public View viewChangePsw;

    public View viewUserPrivacyPolicy;

    public View viewUserAgreement;

    public View viewVersionInfo;

    public View viewFeedback;

    /**
     * source must contain every id below, including ones the fragment never stores, and a missing
     * one throws IllegalStateException.
     */
    public DriverMineFragment_ViewBinding(final DriverMineFragment target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvHospitalDepartment = Utils.findRequiredViewAsType(source, R.id.tv_hospital_department, "field 'tvHospitalDepartment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_change_psw, "field 'tvChangePsw' and method 'onViewClicked'");
        target.tvChangePsw = Utils.castView(view, R.id.tv_change_psw, "field 'tvChangePsw'", TextView.class);
        viewChangePsw = view;
        view.setOnClickListener(new ChangePswClickListener(this, target));
        // The agreement view is cast only to check that it is a TextView; the fragment has no
        // field for it, so only this binding holds it.
        view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
        viewUserAgreement = view;
        view.setOnClickListener(new UserAgreementClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_user_privacy_policy, "field 'tvUserPrivacyPolicy' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_user_privacy_policy, "field 'tvUserPrivacyPolicy'", TextView.class);
        viewUserPrivacyPolicy = view;
        view.setOnClickListener(new PrivacyPolicyClickListener(this, target));
        target.tvVersionInfo = Utils.findRequiredViewAsType(source, R.id.tv_version_info, "field 'tvVersionInfo'", TextView.class);
        // The version row must be a LinearLayout for the cast to pass, even though only the click
        // listener uses it.
        view = Utils.findRequiredView(source, R.id.ll_version_info, "field 'llVersionInfo' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_version_info, "field 'llVersionInfo'", LinearLayout.class);
        viewVersionInfo = view;
        view.setOnClickListener(new VersionInfoClickListener(this, target));
        // This is an existence check only, and the result is not kept.
        Utils.findRequiredViewAsType(source, R.id.ll_user_function, "field 'llUserFunction'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
        viewLogout = view;
        view.setOnClickListener(new LogoutClickListener(this, target));
        // Feedback is bound by method alone, so no cast is made and any view type is accepted.
        view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
        viewFeedback = view;
        view.setOnClickListener(new FeedbackClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A second call finds target null and throws, so callers must unbind exactly once.
        DriverMineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the six fields the fragment declares are nulled; the views held only by this
        // binding are released below.
        target.toolbar = null;
        target.tvDriverName = null;
        target.tvPhone = null;
        target.tvHospitalDepartment = null;
        target.tvChangePsw = null;
        target.tvVersionInfo = null;

        // Replacing each listener with null drops the view's reference to the listener built with
        // this binding and the fragment.
        viewChangePsw.setOnClickListener(null);
        viewChangePsw = null;
        viewUserAgreement.setOnClickListener(null);
        viewUserAgreement = null;
        viewUserPrivacyPolicy.setOnClickListener(null);
        viewUserPrivacyPolicy = null;
        viewVersionInfo.setOnClickListener(null);
        viewVersionInfo = null;
        viewLogout.setOnClickListener(null);
        viewLogout = null;
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;
    }
}
