/*
 * Screen where the doctor records why the patient was not reached: one of two preset reasons, or a
 * typed reason under "other". initPresenter creates the UnTouchPresenter that the sure-button
 * handler and onDestroy both use, and initView binds the views with ButterKnife and sets the icon
 * hint. A valid choice shows the presenter's loading indicator, sends the reason through the
 * repository's recordSite, and hands the result to UnTouchSubmitObserver on the main thread.
 * showTip, the TipView callback, sets RESULT_OK, opens DrCaseResetActivity and finishes this
 * screen.
 */
package cn.com.zenvifen.e120.doctor.activity;

import a.b.i.a.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import app.common.base.BaseActivity;
import app.common.base.BaseCallback;
import app.decor.CenteredImageSpan;
import app.rescue.presenter.UnTouchPresenter;
import app.rescue.presenter.UnTouchSubmitObserver;
import app.rescue.view.TipView;

public class DrCaseRecordUnTouchActivity extends BaseActivity implements TipView {

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.rb_has_obstacles)
    public RadioButton rbHasObstacles;
    @BindView(R.id.rb_not_find)
    public RadioButton rbNotFind;
    @BindView(R.id.rb_other)
    public RadioButton rbOther;
    @BindView(R.id.et_other_reason)
    public EditText etOtherReason;

    public UnTouchPresenter presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, DrCaseRecordUnTouchActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.btn_sure)
    public void onViewClicked() {
        String cancelReason = null;
        if (rbHasObstacles.isChecked()) {
            cancelReason = rbHasObstacles.getText().toString();
        } else if (rbNotFind.isChecked()) {
            cancelReason = rbNotFind.getText().toString();
        } else if (rbOther.isChecked() && etOtherReason.length() > 0) {
            cancelReason = etOtherReason.getText().toString();
        } else if (rbOther.isChecked() && etOtherReason.length() <= 0) {
            AppUtils.showShortToast(this, "请输入其他取消原因");
            return;
        } else {
            AppUtils.showShortToast(this, "请选择未接诊病人的原因");
            return;
        }
        UnTouchPresenter presenter = this.presenter;
        // The presenter's view may be null; the request is still sent without the loading
        // indicator.
        BaseCallback loadingIndicator = presenter.view;
        if (loadingIndicator != null) {
            loadingIndicator.showLoading();
        }
        // Results are observed on the Android main thread so the observer can update the UI.
        presenter.repository.recordSite(2, cancelReason, 1).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new UnTouchSubmitObserver(presenter));
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Lifecycle
    // ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the presenter from initPresenter; it must exist by the time the screen is
        // destroyed.
        presenter.dispose();
    }

    /**
     * Inflates the layout and binds the views.
     *
     * @param savedInstanceState save state bundle
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dr_case_record_un_touch);
        ButterKnife.bind(this);
        setupToolbar(toolbar);

        // Hint text with an edit icon in front of it
        SpannableString ss = new SpannableString("  " + "其他取消原因");
        Drawable editIcon = getResources().getDrawable(R.drawable.dr_ic_record_redact);
        // An ImageSpan draws nothing unless its drawable has bounds, so they are set to the icon's
        // own size.
        editIcon.setBounds(0, 0, editIcon.getIntrinsicWidth(), editIcon.getIntrinsicHeight());
        CenteredImageSpan span = new CenteredImageSpan(editIcon);
        ss.setSpan(span, 0, 1, 1);
        etOtherReason.setHint(ss);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void showTip(String text) {
        // The text argument is not used; any call is treated as a finished submission.
        setResult(RESULT_OK);
        DrCaseResetActivity.start(this);
        finish();
    }

    @Override
    public void initPresenter() {
        presenter = new UnTouchPresenter(this, AppUtils.getDutyRepository(this));
    }
}
