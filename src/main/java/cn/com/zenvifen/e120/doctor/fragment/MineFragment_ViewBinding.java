/*
 * Looks up MineFragment's views by id in the inflated source view, wires their click handlers, and
 * undoes that wiring on unbind. Found views go either into the fragment's fields or into this
 * object's view fields. Every clickable view gets a listener that holds both this binding and the
 * fragment. unbind may run only once after construction: it clears the fragment's fields, detaches
 * each listener and drops the saved views, and a second call throws because target is already
 * null.
 */
package cn.com.zenvifen.e120.doctor.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import app.callback.rescue.MineEmrClickListener;
import app.callback.rescue.MineChangePswClickListener;
import app.callback.rescue.MineUserAgreementClickListener;
import app.callback.rescue.MineUserPrivacyPolicyClickListener;
import app.callback.rescue.MineVersionInfoClickListener;
import app.callback.rescue.MineLogoutClickListener;
import app.callback.rescue.MineFeedbackClickListener;

public class MineFragment_ViewBinding implements Unbinder {
    public MineFragment target;

    /**
     * Clickable views are kept here as well as on the fragment, so unbind can still reach them to
     * detach listeners, including views for which no fragment field is ever set.
     */
    public View viewEmr;

    public View viewChangePsw;

    public View viewUserAgreement;

    public View viewUserPrivacyPolicy;

    public View viewVersionInfo;

    public View viewLogout;

    public View viewFeedback;

    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws IllegalStateException if the id is absent from source or,
        // for the typed forms, if the view has another class; the quoted text names the field in
        // that message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvHospitalDepartment = Utils.findRequiredViewAsType(source, R.id.tv_hospital_department, "field 'tvHospitalDepartment'", TextView.class);
        // One local view is reused for every clickable view: found once, cast for the fragment
        // field, remembered here for unbind, then given its listener.
        view = Utils.findRequiredView(source, R.id.tv_emr, "field 'tvEmr' and method 'onViewClicked'");
        target.tvEmr = Utils.castView(view, R.id.tv_emr, "field 'tvEmr'", TextView.class);
        viewEmr = view;
        view.setOnClickListener(new MineEmrClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_change_psw, "field 'tvChangePsw' and method 'onViewClicked'");
        target.tvChangePsw = Utils.castView(view, R.id.tv_change_psw, "field 'tvChangePsw'", TextView.class);
        viewChangePsw = view;
        view.setOnClickListener(new MineChangePswClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
        // the view type is checked, but the result is not stored
        Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
        viewUserAgreement = view;
        view.setOnClickListener(new MineUserAgreementClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_user_privacy_policy, "field 'tvUserPrivacyPolicy' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_user_privacy_policy, "field 'tvUserPrivacyPolicy'", TextView.class);
        viewUserPrivacyPolicy = view;
        view.setOnClickListener(new MineUserPrivacyPolicyClickListener(this,target));
        // The version text gets no listener; the click target for version info is the surrounding
        // ll_version_info layout bound next.
        target.tvVersionInfo = Utils.findRequiredViewAsType(source, R.id.tv_version_info, "field 'tvVersionInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_version_info, "field 'llVersionInfo' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_version_info, "field 'llVersionInfo'", LinearLayout.class);
        viewVersionInfo = view;
        view.setOnClickListener(new MineVersionInfoClickListener(this,target));
        // The user function layout is only checked for presence and type; nothing keeps it, so
        // unbind has nothing to clear for it.
        Utils.findRequiredViewAsType(source, R.id.ll_user_function, "field 'llUserFunction'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
        viewLogout = view;
        view.setOnClickListener(new MineLogoutClickListener(this,target));
        // Feedback has no fragment field, so only the view is remembered and its listener wired.
        view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
        viewFeedback = view;
        view.setOnClickListener(new MineFeedbackClickListener(this,target));
    }

    @Override
    public void unbind() {
        MineFragment target = this.target;
        // Nulling target before anything else makes a repeated unbind fail fast instead of
        // dereferencing views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvDoctorName = null;
        target.tvPhone = null;
        target.tvHospitalDepartment = null;
        target.tvEmr = null;
        target.tvChangePsw = null;
        target.tvVersionInfo = null;

        // Each listener holds this binding and the fragment, so it is detached before the view
        // reference is dropped; a view left with its listener would keep both reachable.
        viewEmr.setOnClickListener(null);
        viewEmr = null;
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
