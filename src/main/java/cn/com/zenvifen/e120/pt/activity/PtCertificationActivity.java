/*
 * Screen for identity certification. initView inflates the layout, binds the toolbar and sets it
 * up. Clicks on the sex row, both ID-photo areas and the confirm button are routed by @OnClick to
 * onViewClicked, which tells them apart by view id.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import app.common.base.BaseActivity;

public class PtCertificationActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pt_certification);
        ButterKnife.bind(this);
        setupToolbar(toolbar);

    }

    @Override
    public void initData() {

    }

    @Override
    public void bindData() {

    }

    @OnClick({R.id.ll_sex, R.id.rl_idcard_pic_front, R.id.rl_idcard_pic_back, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sex:
                break;
            case R.id.rl_idcard_pic_front:
                break;
            case R.id.rl_idcard_pic_back:
                break;
            case R.id.btn_sure:
                break;
        }
    }
}
