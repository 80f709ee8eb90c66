/*
 * Connects the hospital detail layout to DrHospitalDetailActivity. The constructor looks up each
 * view by id, fails if a required one is missing or of the wrong type, and assigns it to the
 * activity's field. It also attaches listener objects to the send and contact buttons. The two
 * clicked views are kept in fields because unbind needs them to detach those listeners, and a
 * second unbind throws.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import com.amap.api.maps.TextureMapView;

import app.emergency.rescue.client.doctor.listener.HospitalContactClickListener;
import app.emergency.rescue.client.doctor.listener.HospitalSendClickListener;

public class DrHospitalDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeat call is detected.
     */
    public DrHospitalDetailActivity target;

    /**
     * Hold the contact and send buttons so unbind can still remove their listeners after the
     * activity's fields are cleared.
     */
    public View view2131296350;
    public View view2131296368;

    public DrHospitalDetailActivity_ViewBinding(DrHospitalDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // absent from source or the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        // only checks that the view is present
        LinearLayout llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", TextureMapView.class);
        target.tvHospitalLevel = Utils.findRequiredViewAsType(source, R.id.tv_hospital_level, "field 'tvHospitalLevel'", TextView.class);
        target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
        target.tvHospitalDistance = Utils.findRequiredViewAsType(source, R.id.tv_hospital_distance, "field 'tvHospitalDistance'", TextView.class);
        target.tvHospitalAddress = Utils.findRequiredViewAsType(source, R.id.tv_hospital_address, "field 'tvHospitalAddress'", TextView.class);
        target.tvHospitalType = Utils.findRequiredViewAsType(source, R.id.tv_hospital_type, "field 'tvHospitalType'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvHasMedicalInsurance = Utils.findRequiredViewAsType(source, R.id.tv_has_medical_insurance, "field 'tvHasMedicalInsurance'", TextView.class);
        target.tvHospitalIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_hospital_introduction, "field 'tvHospitalIntroduction'", TextView.class);
        // The send button is looked up once and serves both as the btnSendHospital field and as a
        // click source, so the error text names both the field and the method.
        view = Utils.findRequiredView(source, R.id.btn_send_hospital, "field 'btnSendHospital' and method 'onViewClicked'");
        target.btnSendHospital = Utils.castView(view, R.id.btn_send_hospital, "field 'btnSendHospital'", Button.class);
        view2131296368 = view;
        // Each listener gets this binding and the activity it was built for.
        view.setOnClickListener(new HospitalSendClickListener(this, target));
        // The contact button has no field on the activity; it is looked up only so a listener can
        // be attached and later removed.
        view = Utils.findRequiredView(source, R.id.btn_contact_hospital, "method 'onViewClicked'");
        view2131296350 = view;
        view.setOnClickListener(new HospitalContactClickListener(this, target));
    }

    @Override
    public void unbind() {
        DrHospitalDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; hospitalModel, map and presenter on the activity are
        // left as they are.
        target.toolbar = null;
        target.mapView = null;
        target.tvHospitalLevel = null;
        target.tvHospitalName = null;
        target.tvHospitalDistance = null;
        target.tvHospitalAddress = null;
        target.tvHospitalType = null;
        target.tvPhone = null;
        target.tvHasMedicalInsurance = null;
        target.tvHospitalIntroduction = null;
        target.btnSendHospital = null;

        // Removing the listeners stops the buttons from holding objects that point back at the
        // activity.
        view2131296368.setOnClickListener(null);
        view2131296368 = null;
        view2131296350.setOnClickListener(null);
        view2131296350 = null;
    }
}
