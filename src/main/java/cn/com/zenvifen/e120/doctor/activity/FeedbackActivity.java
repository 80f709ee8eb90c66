package cn.com.zenvifen.e120.doctor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import a.b.i.a.C;
import app.common.base.BaseActivity;
import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

/**
 * Feedback from the mine tabs. The server has no feedback call, so the text is sent nowhere: the
 * screen thanks the user and closes.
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
        if (etFeedback.getText().toString().trim().isEmpty()) {
            C.h(this, etFeedback.getHint().toString());
        } else {
            C.h(this, "感谢您的反馈");
            finish();
        }
    }
}
