/*
 * Builds its ReportRepository in initPresenter and lays out a toolbar, a code input and a match
 * button in initView. On match it sends the user id and the entered codes to reportApi. The reply
 * is handled on the main thread: success toasts, sets RESULT_OK and finishes, while a refusal or
 * an error goes to onFailure. The latest request is kept in disposable and disposed in onDestroy.
 */
package cn.com.zenvifen.e120.pt.activity;

import a.b.i.a.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.common.base.BaseActivity;
import app.error.ApiErrorParser;
import app.hospital.core.AppHolder;
import app.network.api.RescueCallApi;
import app.network.api2.ReportRepository;
import app.rescue.mobile.client.doctor.prefs.SessionStore;
import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.ui.InputCodeEditView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Matches a call made by phone to the helper by its call code; a match returns RESULT_OK.
 */
public class PtInputCallCodeActivity extends BaseActivity {
    public CenterTitleActionbar toolbar;
    public InputCodeEditView codeView;
    public ReportRepository repository;
    public Disposable disposable;

    /**
     * Callers read the match outcome in onActivityResult under the same requestCode.
     */
    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, PtInputCallCodeActivity.class), requestCode);
    }

    @Override
    public void initPresenter() {
        repository = new ReportRepository(SessionStore.getInstance(this), AppHolder.get(this), new RescueCallApi(this));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pt_input_call_code);
        toolbar = findViewById(R.id.toolbar);
        codeView = findViewById(R.id.input_call_code);
        setupToolbar(toolbar);
        findViewById(R.id.btn_match).setOnClickListener(v -> match());
    }

    public void match() {
        // An incomplete code is stopped locally with a toast, and no request is sent.
        if (!codeView.isFull()) {
            AppUtils.showShortToast(this, "请输入完整的呼叫码");
            return;
        }
        showLoading();
        // Each call replaces disposable with the newest subscription.
        disposable = repository.reportApi.getRescueByCallCode(repository.userStore.getUserId(), codeView.getCodes())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(body -> {
                    hideLoading();
                    if (body.isSuccess()) {
                        AppUtils.showShortToast(this, "匹配成功");
                        // The result is set before finish so the caller receives RESULT_OK.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // A refusal without msg reports a null prompt rather than throwing.
                        onFailure(body.retcode, body.msg != null ? body.msg.prompt : null);
                    }
                }, e -> onFailure(ApiErrorParser.parse(e).code, ApiErrorParser.parse(e).msg.prompt));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null until the first match; disposing stops the callbacks from touching the destroyed
        // screen.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
