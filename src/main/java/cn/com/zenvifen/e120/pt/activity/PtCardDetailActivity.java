/*
 * Shows the details of one patient card: a header with the card's logo, background and number,
 * plus rows for hospital, holder name, card number and ID number. bindData fills every view with
 * fixed values and makes the hospital row visible. The delete button is bound through @OnClick to
 * onViewClicked, which finishes the activity.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import app.common.base.BaseActivity;

public class PtCardDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.iv_card_type)
    public ImageView ivCardType;
    @BindView(R.id.tv_card_type_name)
    public TextView tvCardTypeName;
    @BindView(R.id.tv_card_number)
    public TextView tvCardNumber;
    @BindView(R.id.rl_card)
    public RelativeLayout rlCard;
    @BindView(R.id.tv_card_type)
    public TextView tvCardType;
    @BindView(R.id.tv_hospital)
    public TextView tvHospital;
    @BindView(R.id.rl_hospital)
    public RelativeLayout rlHospital;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_card_num)
    public TextView tvCardNum;
    @BindView(R.id.tv_idcard)
    public TextView tvIdcard;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pt_card_detail);
        // Binding must follow setContentView so that the @BindView ids resolve against this
        // layout.
        ButterKnife.bind(this);
        setupToolbar(toolbar);
    }

    @Override
    public void initData() {
    }

    @Override
    public void bindData() {
        // The logo and the header background are set together, so the card header uses one
        // matching pair of images.
        ivCardType.setImageResource(R.drawable.pic_card_zjph_logo);
        rlCard.setBackgroundResource(R.drawable.pic_card_zjph_bg);
        tvCardTypeName.setText("样例健康中心");
        tvCardType.setText("就诊卡");
        tvHospital.setText("样例健康中心");
        // This forces the hospital row visible, whatever its state in the layout.
        rlHospital.setVisibility(View.VISIBLE);
        tvCardNumber.setText("NO.33022655646565");
        tvName.setText("张三");
        tvCardNum.setText("33022655646565");
        tvIdcard.setText("330226556465651220");
    }


    @OnClick(R.id.btn_delete)
    public void onViewClicked() {
        finish();
    }
}
