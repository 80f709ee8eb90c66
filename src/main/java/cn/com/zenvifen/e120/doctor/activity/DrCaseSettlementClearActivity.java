/*
 * Settlement screen for the doctor. The fee, the record and the options list are sent through
 * SettlementPresenter.submit, and options is filled from the option picker's result under request
 * code 1. The presenter answers through showToastText, which opens DrCaseResetActivity and closes
 * this screen, so every showToastText call leaves it.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import a.b.i.a.AppUtils;
import app.common.base.BaseActivity;
import app.model.medicalopt.MedicalOptInfo;
import app.rescue.view.ToastView;
import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.doctor.presenter.SettlementPresenter;
import cn.com.zenvifen.e120.driver.R;

/**
 * Settlement of the current rescue: the rescue fee, a record text and the medical options picked
 * on DrSelectMedicalOptionActivity. Once accepted the doctor goes on to return to base.
 */
public class DrCaseSettlementClearActivity extends BaseActivity implements ToastView, View.OnClickListener {

    public EditText etRescueFee;
    public EditText etMedicalRecord;
    public TextView tvMedicalOption;
    public SettlementPresenter presenter;
    /**
     * Starts empty, so a submit without picking options sends an empty list. Each picker result
     * replaces it rather than merging into it.
     */
    public ArrayList<MedicalOptInfo> options = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, DrCaseSettlementClearActivity.class));
    }

    @Override
    public void initPresenter() {
        presenter = new SettlementPresenter(this, AppUtils.getDutyRepository(this));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dr_case_settlement_clear);
        CenterTitleActionbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar);
        toolbar.setTitle("结算");
        etRescueFee = findViewById(R.id.et_rescue_fee);
        etMedicalRecord = findViewById(R.id.et_medical_record);
        tvMedicalOption = findViewById(R.id.tv_medical_option);
        findViewById(R.id.ll_medical_option).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels outstanding settlement requests so no answer reaches a finished screen.
        presenter.dispose();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_medical_option:
                // The current list goes to the picker, and request code 1 is matched in
                // onActivityResult.
                DrSelectMedicalOptionActivity.start(this, options, 1);
                break;
            case R.id.btn_submit:
                // An empty fee field shows its hint text as the prompt and sends nothing.
                if (etRescueFee.length() <= 0) {
                    AppUtils.showShortToast(this, etRescueFee.getHint().toString());
                } else {
                    presenter.submit(Double.parseDouble(etRescueFee.getText().toString()),
                            etMedicalRecord.getText().toString(), options);
                }
                break;
        }
    }

    /**
     * Shows how many options were picked and what they come to.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The picker's chosen list is read under the key options.
            options = data.getParcelableArrayListExtra("options");
            double total = 0;
            for (MedicalOptInfo option : options) {
                // Each option adds fee times count. For example, fees 12.5 and 30 with counts 2
                // and 1 give 55.0, which is shown rounded to 2 places.
                total += option.medicalOptFee * option.medicalOptCount;
            }
            tvMedicalOption.setText("已选" + options.size() + "项，共" + AppUtils.round(total, 2) + "元");
        }
    }

    @Override
    public void showToastText(String message) {
        if (!TextUtils.isEmpty(message)) {
            AppUtils.showShortToast(this, message);
        }
        // The reset screen opens even when the message is empty; only the toast is skipped.
        DrCaseResetActivity.start(this);
        finish();
    }
}
