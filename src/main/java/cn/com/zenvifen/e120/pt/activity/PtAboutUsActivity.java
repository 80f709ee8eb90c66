/*
 * Static "about" screen. initView inflates the layout, binds the views and sets up the toolbar,
 * and bindData fills in the app name, version text and introduction. No presenter or data source
 * is involved.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.base.BaseActivity;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

public class PtAboutUsActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.tv_app_introduction)
    public TextView tvAppIntroduction;
    @BindView(R.id.tv_app_name_and_version)
    public TextView tvAppNameAndVersion;

    /**
     * Left empty because the screen loads nothing.
     */
    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pt_about_us);
        ButterKnife.bind(this);
        setupToolbar(this.toolbar);
    }

    @Override
    public void bindData() {
        // The localized app name is followed by a tab and the fixed text "v3.4.0", so the version
        // shown does not follow the build.
        this.tvAppNameAndVersion.setText(getString(R.string.e120_app_name) + "\tv3.4.0");
        // The introduction is hard-coded here rather than read from string resources, so it is not
        // localized.
        this.tvAppIntroduction.setText("急救中心App是一款由示例机构和样例工作室合作开发的，用于帮助人们在发生突发事件或突发疾病时，快速向120急救中心内请求急救的软件。本软件可帮助提高患者的急救率，提高社会整体的应急急救水平，对社会意义重大。");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
