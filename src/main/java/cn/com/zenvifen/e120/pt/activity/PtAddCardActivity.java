/*
 * Form for adding a card, started for a result by its caller. Tapping a row opens an item dialog
 * through one shared CustomerDialogHelper. Its onItemSelectListener is swapped to the picker for
 * that row before each dialog is shown. The add button checks the fields in a fixed order and
 * toasts the first missing field's hint. When all checks pass, it returns RESULT_OK with no data.
 */
package cn.com.zenvifen.e120.pt.activity;

import a.b.i.a.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.base.BaseActivity;
import app.common.core.main.pt.listener.AreaPicker;
import app.common.core.main.pt.listener.CardTypePicker;
import app.common.core.main.pt.listener.HospitalPicker;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.helper.CustomerDialogHelper;

public class PtAddCardActivity extends BaseActivity {
    /**
     * One dialog helper is shared by all three pickers; the picker for the tapped row is installed
     * before each dialog opens.
     */
    public CustomerDialogHelper dialogHelper;
    @BindView(R.id.et_card_num)
    public EditText etCardNum;
    @BindView(R.id.et_idcard)
    public EditText etIdcard;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.ll_area)
    public LinearLayout llArea;
    @BindView(R.id.ll_hospital)
    public LinearLayout llHospital;
    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.tv_area)
    public TextView tvArea;
    @BindView(R.id.tv_card_type)
    public TextView tvCardType;
    @BindView(R.id.tv_hospital)
    public TextView tvHospital;

    /**
     * Needs an Activity because the result comes back through onActivityResult. The caller sees
     * RESULT_OK only after a successful add.
     */
    public static void start(Activity context, int requestCode) {
        context.startActivityForResult(new Intent(context, PtAddCardActivity.class), requestCode);
    }

    @Override
    public void initPresenter() {
        this.dialogHelper = new CustomerDialogHelper(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pt_add_card);
        ButterKnife.bind(this);
        setupToolbar(this.toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void bindData() {
        // Defaults to the first card type, with the hospital row shown and the area row hidden,
        // which matches the checks for that type in onViewClicked.
        this.tvCardType.setText(getResources().getStringArray(R.array.array_card_type)[0]);
        this.llHospital.setVisibility(View.VISIBLE);
        this.llArea.setVisibility(View.GONE);
    }

    @OnClick({R.id.ll_card_type, R.id.ll_hospital, R.id.btn_add, R.id.ll_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_card_type:
                this.dialogHelper.onItemSelectListener = new CardTypePicker(this);
                // Passes the current label along with the options so the dialog knows the present
                // choice.
                this.dialogHelper.showItemDialog(getResources().getStringArray(R.array.array_card_type), this.tvCardType.getText().toString());
                return;
            case R.id.ll_hospital:
                this.dialogHelper.onItemSelectListener = new HospitalPicker(this);
                // The hospital options are fixed here, not loaded from a server.
                this.dialogHelper.showItemDialog(new String[]{"A医院", "B医院"}, this.tvHospital.getText().toString());
                return;
            case R.id.ll_area:
                this.dialogHelper.onItemSelectListener = new AreaPicker(this);
                this.dialogHelper.showItemDialog(new String[]{"杭州市", "宁波市"}, this.tvArea.getText().toString());
                return;
            case R.id.btn_add:
                // For the first card type, an empty hospital stops with the hospital hint. For
                // example, type index 0 with no hospital chosen gives that toast even if every
                // other field is filled. Each checked view needs a hint in the layout, or
                // getHint().toString() throws.
                if (this.tvCardType.getText().toString().equals(getResources().getStringArray(R.array.array_card_type)[0]) && this.tvHospital.length() <= 0) {
                    AppUtils.showShortToast(this, this.tvHospital.getHint().toString());
                    return;
                } else if (!this.tvCardType.getText().toString().equals(getResources().getStringArray(R.array.array_card_type)[1]) || this.tvArea.length() > 0) {
                    // Name, card number and ID card are then checked in that order, and only the
                    // first empty one is reported.
                    if (this.etName.length() <= 0) {
                        AppUtils.showShortToast(this, this.etName.getHint().toString());
                        return;
                    } else if (this.etCardNum.length() <= 0) {
                        AppUtils.showShortToast(this, this.etCardNum.getHint().toString());
                        return;
                    } else if (this.etIdcard.length() <= 0) {
                        AppUtils.showShortToast(this, this.etIdcard.getHint().toString());
                        return;
                    } else {
                        // No data is attached to the result, so the caller learns only that the
                        // form was completed.
                        setResult(RESULT_OK);
                        finish();
                        return;
                    }
                } else {
                    // Reached only for card type index 1 with no area chosen.
                    AppUtils.showShortToast(this, this.tvArea.getHint().toString());
                    return;
                }
            default:
                return;
        }
    }
}
