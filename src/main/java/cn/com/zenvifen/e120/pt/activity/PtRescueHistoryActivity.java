/*
 * Lists the logged-in helper's calls as plain text rows, filtered by the status tab picked in a
 * horizontal strip. The steps depend on each other: initView needs the tabs from initData,
 * bindData needs the adapter from initView, and loadHistory needs the ProfileService from
 * initPresenter as well as a selected tab. A tab choice comes back through TabSelectTarget to
 * onTabChanged, which fetches again. Each request joins one CompositeDisposable that is cleared on
 * destroy.
 */
package cn.com.zenvifen.e120.pt.activity;

import a.b.i.a.AppUtils;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import app.common.base.BaseActivity;
import app.common.bean.OrderInfo;
import app.common.bean.TabInfo;
import app.common.core.LabelMapper;
import app.error.ApiErrorParser;
import app.hospital.core.AppHolder;
import app.network.api2.ProfileService;
import app.pt.screen.TabSelectTarget;
import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.common.adapter.TabAdapter;
import cn.com.zenvifen.e120.driver.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The helper's past and open calls, by the status group of the chosen tab (0 for all).
 */
public class PtRescueHistoryActivity extends BaseActivity {
    /**
     * Each name's array index becomes its tab id, and loadHistory sends that id as the status
     * filter, so reordering this array changes which status each tab asks for.
     */
    public static final String[] TAB_NAMES = {"全部", "进行中", "待支付", "已完成", "已取消"};

    public CenterTitleActionbar toolbar;
    public ListView lvHistory;
    public TabAdapter tabAdapter;
    public List<TabInfo> tabs;
    public ProfileService repository;
    /**
     * Holds every pending history request so onDestroy can drop them together; clear, unlike
     * dispose, leaves it able to take more.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /** A tab was chosen in the history screen's strip. */
    public static void onTabChanged(Activity activity) {
        ((PtRescueHistoryActivity) activity).loadHistory();
    }

    @Override
    public void initPresenter() {
        repository = AppUtils.getProfileService(this);
    }

    @Override
    public void initData() {
        tabs = new ArrayList<>();
        // Tab ids run 0 to 4 in array order, so a tab's id always equals its position in tabs.
        for (int i = 0; i < TAB_NAMES.length; i++) {
            TabInfo tab = new TabInfo();
            tab.tabId = i;
            tab.tabName = TAB_NAMES[i];
            tabs.add(tab);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pt_rescue_history);
        toolbar = findViewById(R.id.toolbar);
        lvHistory = findViewById(R.id.lv_history);
        setupToolbar(toolbar);
        RecyclerView rvTab = findViewById(R.id.rv_tab);
        rvTab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new TabAdapter(this, tabs);
        tabAdapter.listener = new TabSelectTarget(this);
        rvTab.setAdapter(tabAdapter);
    }

    @Override
    public void bindData() {
        // Selecting position 0 before the first fetch makes loadHistory read a valid
        // selectedPosition and ask with tab id 0.
        tabAdapter.selectTab(0);
    }

    @Override
    public void loadData() {
        loadHistory();
    }

    /** One row a call: its time, status and address. */
    public void loadHistory() {
        // selectedPosition indexes tabs, and tabId equals that index, so with the third tab
        // selected the status sent is 2.
        int status = (int) tabs.get(tabAdapter.selectedPosition).tabId;
        disposables.add(repository.service.getHisRescueList(1, AppHolder.get(this).getUserId(), 0, status, "", "", "", 1, 50)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(body -> {
                    List<String> rows = new ArrayList<>();
                    if (body.model != null && body.model.list != null) {
                        for (OrderInfo order : body.model.list) {
                            rows.add(order.createTime + "  " + LabelMapper.getStatusLabel(order.rescueStatus, 0) + "\n" + order.rescueAddress);
                        }
                    } else {
                        // On a missing model or list the failure is reported, but the empty rows
                        // are still set below, so the previous tab's rows disappear.
                        onFailure(body.retcode, body.msg != null ? body.msg.prompt : null);
                    }
                    // A new ArrayAdapter per response replaces the whole list rather than
                    // appending to it.
                    lvHistory.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
                }, e -> onFailure(ApiErrorParser.parse(e).code, ApiErrorParser.parse(e).msg.prompt)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing after super stops responses that arrive later from reaching lvHistory.
        disposables.clear();
    }
}
