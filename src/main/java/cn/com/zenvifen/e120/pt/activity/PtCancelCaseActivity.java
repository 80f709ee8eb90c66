/*
 * Screen for cancelling a rescue case. It shows reason radio buttons, a free-text field whose hint
 * carries an inline edit icon, and a slide button wired to a SlideListener. cancelCase sends a
 * reason through the presenter's repository and hands the reply to a CancelCaseObserver. The
 * onCancelSuccess callback from CancelCaseView shows a toast, returns RESULT_OK and closes the
 * screen. The presenter is created in initData and detached in onDestroy, and start opens this
 * screen for a result from a fragment.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.support.v4.app.Fragment;
import a.b.i.a.AppUtils;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.common.base.BaseCallback;
import app.network.api2.LocationRepository;
import app.decor.CenteredImageSpan;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.ui.SlideBtn;

import app.common.base.BaseActivity;
import app.pt.contract.CancelCaseView;
import app.pt.presenter.CancelCaseObserver;
import app.pt.presenter.CancelCasePresenter;
import app.pt.listener.SlideListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PtCancelCaseActivity extends BaseActivity implements CancelCaseView {


    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.rb_call_error)
    public RadioButton rbCallError;
    @BindView(R.id.rb_patient_recover)
    public RadioButton rbPatientRecover;
    @BindView(R.id.rb_pick_up_by_other)
    public RadioButton rbPickUpByOther;
    @BindView(R.id.rg_cancel_case_reason)
    public RadioGroup rgCancelCaseReason;
    @BindView(R.id.et_other_reason)
    public EditText etOtherReason;
    @BindView(R.id.slide_btn_cancel_case)
    public SlideBtn slideBtnCancelCase;

    public CancelCasePresenter presenter;

    // Sends the cancel reason and lets the presenter handle the result.
    public static void cancelCase(PtCancelCaseActivity activity, String reason) {
        // This reads activity.presenter, so initData must already have run; a null presenter would
        // throw a NullPointerException here.
        CancelCasePresenter presenter = activity.presenter;
        BaseCallback view = presenter.view;
        // When the presenter holds no view, the request is still sent, just without a loading
        // indicator.
        if (view != null) {
            view.showLoading();
        }
        LocationRepository repository = presenter.repository;
        // The helper id and the current rescue id are read from the helper's store at call time.
        // The result comes back on the main thread so the observer can update views.
        repository.helperApi.cancelRescue(repository.userStore.getUserId(), repository.userStore.getRescueId(), reason)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CancelCaseObserver(presenter));
    }

    @Override
    public void onCancelSuccess(String text) {
        AppUtils.showShortToast(this, text);
        // The result is set before finish so that the fragment that called start receives
        // RESULT_OK in onActivityResult under its requestCode.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pt_cancel_case);
        ButterKnife.bind(this);
        setupToolbar(toolbar);
        // The slide gesture is handled by a SlideListener built around this activity.
        slideBtnCancelCase.setSlideBtnListener(new SlideListener(this));
    }

    @Override
    public void initData() {
        presenter = new CancelCasePresenter(this, AppUtils.getLocationRepository(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This relies on initData having set presenter before the activity is destroyed.
        presenter.detachView();
    }

    @Override
    public void bindData() {
        // The hint starts with two spaces: the span below covers the first with the icon, and the
        // second separates the icon from the text.
        SpannableString spannableString = new SpannableString("  其他取消原因");
        Drawable picture = getResources().getDrawable(R.drawable.ic_cancel_edit);
        // A Drawable starts with empty bounds, so the intrinsic size is set here to give the icon
        // its natural dimensions inside the span.
        picture.setBounds(0, 0, picture.getIntrinsicWidth(), picture.getIntrinsicHeight());
        CenteredImageSpan imageSpan = new CenteredImageSpan(picture);
        // The span covers only character 0, so the icon replaces the first space of the hint.
        spannableString.setSpan(imageSpan, 0, 1, 1);
        etOtherReason.setHint(spannableString);

    }

    public static void start(Fragment fragment, int requestCode) {
        // The fragment starts the intent itself, so the result comes back to that fragment's
        // onActivityResult with this requestCode.
        Intent intent = new Intent(fragment.getContext(), PtCancelCaseActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }
}
