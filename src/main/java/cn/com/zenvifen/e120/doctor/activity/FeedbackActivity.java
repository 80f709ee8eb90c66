/*
 * Collects feedback text and submits it. The submit button runs onClick, which rejects blank input
 * with a toast and otherwise shows the loading state and sends the text through the profile
 * service, observing the answer on the main thread with a FeedbackObserver.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import a.b.i.a.AppUtils;
import app.account.AccountManager;
import app.common.base.BaseActivity;
import app.rescue.mobile.client.doctor.prefs.SessionStore;
import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.doctor.presenter.FeedbackObserver;
import cn.com.zenvifen.e120.driver.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Feedback from the mine tabs: the text goes to the server with the logged-in account (a doctor
 * when a doctor id is kept, else the driver).
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

    public EditText etFeedback;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feedback);
        CenterTitleActionbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar);
        toolbar.setTitle("意见反馈");
        etFeedback = findViewById(R.id.et_feedback);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Trimmed, so input made only of spaces counts as empty.
        String text = etFeedback.getText().toString().trim();
        if (text.isEmpty()) {
            // The toast reuses the field's hint as its message.
            AppUtils.showShortToast(this, etFeedback.getHint().toString());
        } else {
            showLoading();
            // A non-zero doctor id sends 2 together with that id; zero sends 4 together with the
            // account's user id.
            long docId = SessionStore.getInstance(this).getDocId();
            AppUtils.getProfileService(this).service.feedback(docId != 0 ? 2 : 4, docId != 0 ? docId : AccountManager.getInstance(this).getUserId(), text)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new FeedbackObserver(this));
        }
    }
}
