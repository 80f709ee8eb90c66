/*
 * Binder for PtAddCardActivity that assigns nine views to the activity's fields and attaches click
 * listeners to four views: the hospital row, the area row, the add button and the card-type row.
 * Each listener is built with this binder and the activity. The clickable views are also kept in
 * binder fields so unbind can detach their listeners.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.common.core.main.pt.listener.AddCardClickListener;
import app.common.core.main.pt.listener.AreaClickListener;
import app.common.core.main.pt.listener.CardTypeClickListener;
import app.common.core.main.pt.listener.HospitalClickListener;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

public class PtAddCardActivity_ViewBinding implements Unbinder {
    public PtAddCardActivity target;
    public View viewHospital;
    public View viewArea;
    public View viewAdd;
    public View viewCardType;

    public PtAddCardActivity_ViewBinding(PtAddCardActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
        target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
        // The hospital row is looked up once and then serves both as the llHospital field and as
        // the click source.
        View view = Utils.findRequiredView(source, R.id.ll_hospital, "field 'llHospital' and method 'onViewClicked'");
        target.llHospital = Utils.castView(view, R.id.ll_hospital, "field 'llHospital'", LinearLayout.class);
        this.viewHospital = view;
        view.setOnClickListener(new HospitalClickListener(this, target));
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
        target.llArea = Utils.castView(view2, R.id.ll_area, "field 'llArea'", LinearLayout.class);
        this.viewArea = view2;
        view2.setOnClickListener(new AreaClickListener(this, target));
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
        target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
        // The add button and the card-type row have no activity field, so this binder holds the
        // only references to them.
        this.viewAdd = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
        this.viewAdd.setOnClickListener(new AddCardClickListener(this, target));
        this.viewCardType = Utils.findRequiredView(source, R.id.ll_card_type, "method 'onViewClicked'");
        this.viewCardType.setOnClickListener(new CardTypeClickListener(this, target));
    }

    @Override
    public void unbind() {
        PtAddCardActivity target = this.target;
        // A second unbind throws because target was nulled by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.toolbar = null;
        target.tvCardType = null;
        target.tvHospital = null;
        target.llHospital = null;
        target.tvArea = null;
        target.llArea = null;
        target.etName = null;
        target.etCardNum = null;
        target.etIdcard = null;
        // The listeners were built with the activity, so detaching them keeps the views from
        // holding onto it after unbind.
        this.viewHospital.setOnClickListener(null);
        this.viewHospital = null;
        this.viewArea.setOnClickListener(null);
        this.viewArea = null;
        this.viewAdd.setOnClickListener(null);
        this.viewAdd = null;
        this.viewCardType.setOnClickListener(null);
        this.viewCardType = null;
    }
}
