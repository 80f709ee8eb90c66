/*
 * Shows a vertical list of body measurements (height, temperature, weight and blood pressure) in a
 * RecyclerView with a divider decoration. initView inflates the layout, binds the views, and wires
 * up the adapter, its item-click listener and the decoration. initData creates the empty list.
 * bindData fills it with four fixed entries and tells the adapter to redraw. bindData clears and
 * refills the same list object instead of assigning a new one.
 */
package cn.com.zenvifen.e120.pt.activity;

import a.b.i.a.AppUtils;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.pt.adapter.PtBodyDataAdapter;

import app.common.base.BaseActivity;
import app.pt.listener.BodyDataItemClickListener;
import app.client.mobile.main.patient.model.BodyDataInfo;
import app.decor.GridDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class PtBodyDataActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.rv_body_data)
    public RecyclerView rvBodyData;
    public List<BodyDataInfo> bodyDataList;
    public PtBodyDataAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pt_body_data);
        // Binding must follow setContentView, because the @BindView ids are looked up in the
        // layout just set; toolbar and rvBodyData stay null until then.
        ButterKnife.bind(this);
        setupToolbar(toolbar);
        // The constructor already sets vertical orientation with no reverse layout, so the
        // setOrientation call below leaves it unchanged.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBodyData.setLayoutManager(layoutManager);

        adapter = new PtBodyDataAdapter(this, bodyDataList);
        // Item clicks go to a BodyDataItemClickListener built around this activity; the adapter
        // exposes its listener as a public field.
        adapter.listener = new BodyDataItemClickListener(this);

        GridDividerDecoration.Config config = new GridDividerDecoration.Config(this);
        // Rows are 10 dp apart, converted to pixels by AppUtils.dpToPx. A zero verticalWidth
        // leaves no gap between columns.
        config.horizontalHeight = AppUtils.dpToPx(this, 10.0F);
        config.verticalWidth = 0;
        GridDividerDecoration decoration = new GridDividerDecoration(config);
        rvBodyData.addItemDecoration(decoration);
        rvBodyData.setAdapter(adapter);
    }

    @Override
    public void initData() {
        bodyDataList = new ArrayList<>();
    }

    @Override
    public void bindData() {
        // Clearing first stops repeated bindData calls from adding duplicates, so each call leaves
        // exactly four entries.
        bodyDataList.clear();

        BodyDataInfo bodyDataInfo = new BodyDataInfo();
        bodyDataInfo.typeName = "身高";
        bodyDataInfo.content = "180 cm";
        bodyDataInfo.createTime = "2019-02-20 11:20";
        bodyDataList.add(bodyDataInfo);

        bodyDataInfo = new BodyDataInfo();
        bodyDataInfo.typeName = "体温";
        bodyDataInfo.content = "37.0 °C";
        bodyDataInfo.createTime = "2019-02-20 11:20";
        bodyDataList.add(bodyDataInfo);

        bodyDataInfo = new BodyDataInfo();
        bodyDataInfo.typeName = "体重";
        bodyDataInfo.content = "70.0 kg";
        bodyDataInfo.createTime = "2019-02-20 11:20";
        bodyDataList.add(bodyDataInfo);

        bodyDataInfo = new BodyDataInfo();
        bodyDataInfo.typeName = "血压";
        // Both blood-pressure readings go into one content string, separated by a full-width
        // semicolon.
        bodyDataInfo.content = "131 mmHg；93 mmHg";
        bodyDataInfo.createTime = "2019-02-20 11:20";
        bodyDataList.add(bodyDataInfo);

        // Without this call the RecyclerView keeps showing the rows it had before the list was
        // refilled.
        adapter.notifyDataSetChanged();
    }
}
