/*
 * Lists rescue history orders page by page, with pull-to-refresh, load-more, keyword search and a
 * filter panel for worker, task status and date range. initData sets the default filter (own
 * records, every status, the last seven days up to today) and fills the option lists. createView
 * binds the views and wires the adapters and listeners. requestList builds the query from the
 * applied filter and the search box and observes the result on the main thread. onOrderPage
 * replaces the list on page 1 and appends on later pages; each reload path in this class sets
 * pageNum to 1 before calling requestList.
 */
package cn.com.zenvifen.e120.doctor.fragment;

import a.b.i.a.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.common.adapter.ConfigSelectAdapter;
import cn.com.zenvifen.e120.doctor.adapter.DrRescueHistoryAdapter;
import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.ui.SelectDateDurationView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.adapter.DateHeaderDecoration;
import app.common.base.BaseCallback;
import app.common.base.OrderPageCallback;
import app.common.bean.ConfigItem;
import app.common.bean.OrderInfo;
import app.common.bean.OrderPage;
import app.account.AccountManager;
import app.common.core.SessionStore;
import app.presenter.subscriber.RecordSubscriber;
import app.presenter.subscriber.RecordTask;
import app.callback.rescue.RescueHistoryRefreshListener;
import app.callback.rescue.RescueHistorySearchListener;
import app.shared.lib.core.callback.rescue.RescueHistorySearchWatcher;
import app.callback.rescue.RescueHistoryCallbackHolder;
import app.callback.rescue.RescueHistoryConfigSelectListener;
import app.callback.rescue.RescueHistoryDurationListener;

import app.shared.lib.core.ui.base.BaseFragment;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RescueHistoryFragment extends BaseFragment implements OrderPageCallback,DateHeaderDecoration.DateTextProvider {
    public Unbinder unbinder;
    public RecordTask presenter;

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.iv_search_del)
    public ImageView ivSearchDel;
    @BindView(R.id.rb_rescue_history)
    public RecyclerView rvRescueHistory;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Next page to request, counted from 1; onOrderPage increments it after a page when more
     * records remain, so the following requestList fetches the next page.
     */
    public int pageNum;

    public DrRescueHistoryAdapter historyAdapter;
    public List<OrderInfo> records;

    /**
     * These fields hold the applied filter; the panel adapters only hold a pending choice until
     * btn_filter_sure copies it here.
     */
    public boolean onlySelf;
    public int taskStatus;
    /**
     * Position in durationOptions, or a negative value, which makes tv_filter show the saved
     * custom date range instead of a preset.
     */
    public int durationType;
    public String startDate;
    public String endDate;

    @BindView(R.id.rl_filter_shadow)
    public RelativeLayout rlFilterShadow;
    @BindView(R.id.tv_history_num)
    public TextView tvHistoryNum;
    @BindView(R.id.rv_duration)
    public RecyclerView rvDuration;
    @BindView(R.id.sdd_duration)
    public SelectDateDurationView sddDuration;
    @BindView(R.id.rv_rescue_worker)
    public RecyclerView rvRescueWorker;
    @BindView(R.id.rv_rescue_status)
    public RecyclerView rvTaskStatus;

    public List<ConfigItem> durationOptions;
    public ConfigSelectAdapter durationAdapter;

    public List<ConfigItem> workerOptions;
    public ConfigSelectAdapter workerAdapter;

    public List<ConfigItem> statusOptions;
    public ConfigSelectAdapter statusAdapter;

    @Override
    public void initData() {
        presenter = new RecordTask(this,AppUtils.getProfileService(getContext()));

        records=new ArrayList<>();
        durationOptions =new ArrayList<>();
        workerOptions=new ArrayList<>();
        statusOptions=new ArrayList<>();

        onlySelf=true;
        taskStatus = 0;
        // 2 is the position of the third duration option, which the dates set next match: if today
        // is the 10th, endDate is the 10th and add(DATE, -6) makes startDate the 4th, seven days
        // counted inclusively.
        durationType = 2;
        Calendar calendar = Calendar.getInstance();
        endDate = DateUtils.formatDate(calendar.getTime(), SelectDateDurationView.DATE_FORMAT);
        calendar.add(Calendar.DATE,-6);
        startDate= DateUtils.formatDate(calendar.getTime(),SelectDateDurationView.DATE_FORMAT);

        durationOptions.clear();
        ConfigItem today=new ConfigItem();
        today.configName="今日";
        // configId is the value setDateDurationByNow receives when this option is chosen as the
        // preset in tv_filter.
        today.configId=1;
        durationOptions.add(today);

        ConfigItem three=new ConfigItem();
        three.configName="近三天";
        three.configId=3;
        durationOptions.add(three);

        ConfigItem seven=new ConfigItem();
        seven.configName="近七天";
        seven.configId=7;
        durationOptions.add(seven);

        workerOptions.clear();
        ConfigItem allWork=new ConfigItem();
        allWork.configName="全部";
        // Worker options are read by position, not id: position 1 sets onlySelf and tv_filter
        // selects 1 for onlySelf, so this entry must stay first and the self entry second.
        allWork.configId=2;
        workerOptions.add(allWork);

        ConfigItem selfWork=new ConfigItem();
        selfWork.configName="本人";
        selfWork.configId=1;
        workerOptions.add(selfWork);

        statusOptions.clear();
        // Status is read by position, and taskStatus becomes the selected position, so each
        // entry's position has to equal its configId; adding or reordering entries changes the
        // status sent with the request.
        ConfigItem allStatus=new ConfigItem();
        allStatus.configName="全部";
        allStatus.configId=0;
        statusOptions.add(allStatus);

        ConfigItem processingStatus=new ConfigItem();
        processingStatus.configName="进行中";
        processingStatus.configId=1;
        statusOptions.add(processingStatus);

        ConfigItem waitPayStatus=new ConfigItem();
        waitPayStatus.configName="待支付";
        waitPayStatus.configId=2;
        statusOptions.add(waitPayStatus);

        ConfigItem finishStatus=new ConfigItem();
        finishStatus.configName="已完成";
        finishStatus.configId=3;
        statusOptions.add(finishStatus);

        ConfigItem cancelStatus=new ConfigItem();
        cancelStatus.configName="已取消";
        cancelStatus.configId=4;
        statusOptions.add(cancelStatus);

        ConfigItem changeStatus=new ConfigItem();
        changeStatus.configName="已改派";
        changeStatus.configId=5;
        statusOptions.add(changeStatus);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rescue_history, container, false);
        unbinder = ButterKnife.bind(this,view);
        getBaseActivity().setupToolbar(toolbar);
        toolbar.setNavigationIcon(R.color.white);
        toolbar.getToolbar().setNavigationOnClickListener(null);
        toolbar.setTitle(getString(R.string.rescue_history_fragment_label));

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()).setFinishDuration(0));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()).setFinishDuration(0));
        // One listener receives both pull-down refresh and load-more for the history list.
        refreshLayout.setOnRefreshLoadMoreListener(new RescueHistoryRefreshListener(this));
        refreshLayout.setEnableLoadMore(true);

        // The keyboard shows a search action, which RescueHistorySearchListener receives;
        // RescueHistorySearchWatcher sees every text change.
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new RescueHistorySearchListener(this));
        etSearch.addTextChangedListener(new RescueHistorySearchWatcher(this));

        LinearLayoutManager rescueListLayoutManager = new LinearLayoutManager(getContext());
        rescueListLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRescueHistory.setLayoutManager(rescueListLayoutManager);
        // The decoration asks this fragment, through getDateText, for the creation time of each
        // row.
        DateHeaderDecoration dateHeaderDecoration = new DateHeaderDecoration(getContext(), this);
        rvRescueHistory.addItemDecoration(dateHeaderDecoration);
        historyAdapter = new DrRescueHistoryAdapter(getContext(), records);
        historyAdapter.listener=new RescueHistoryCallbackHolder(this);
        rvRescueHistory.setAdapter(historyAdapter);

        FlexboxLayoutManager durationLayoutManager=new FlexboxLayoutManager(getContext());
        // Flex direction 0 lays the chips out in a row, and wrap 1 moves them onto new lines when
        // the row is full.
        durationLayoutManager.setFlexDirection(0);
        durationLayoutManager.setFlexWrap(1);
        rvDuration.setLayoutManager(durationLayoutManager);
        durationAdapter = new ConfigSelectAdapter(getContext(), durationOptions);
        durationAdapter.listener=new RescueHistoryConfigSelectListener(this);
        rvDuration.setAdapter(durationAdapter);

        // Only the duration chips and the date view get listeners; worker and status choices are
        // read from their adapters' selectedPosition when the filter is confirmed.
        sddDuration.setDateDurationListener(new RescueHistoryDurationListener(this));

        FlexboxLayoutManager workerLayoutManager=new FlexboxLayoutManager(getContext());
        workerLayoutManager.setFlexDirection(0);
        workerLayoutManager.setFlexWrap(1);
        rvRescueWorker.setLayoutManager(workerLayoutManager);
        workerAdapter = new ConfigSelectAdapter(getContext(), workerOptions);
        rvRescueWorker.setAdapter(workerAdapter);

        FlexboxLayoutManager statusLayoutManager=new FlexboxLayoutManager(getContext());
        statusLayoutManager.setFlexDirection(0);
        statusLayoutManager.setFlexWrap(1);
        rvTaskStatus.setLayoutManager(statusLayoutManager);
        statusAdapter = new ConfigSelectAdapter(getContext(), statusOptions);
        rvTaskStatus.setAdapter(statusAdapter);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        loadData();
    }

    @Override
    public void loadData() {
        pageNum=1;
        requestList();
    }

    public final void requestList() {
        // The account that is logged in decides role and id, as the logout decides them: a doctor's
        // session (2) when a doctor id is kept, else the driver's (4).
        long docId= app.rescue.mobile.client.doctor.prefs.SessionStore.getInstance(getContext()).getDocId();
        // Stays 0 when onlySelf is false; otherwise it is the user id, replaced by the kept doctor
        // id when there is one.
        long doctorId=0;
        if(onlySelf){
            doctorId= AccountManager.getInstance(getContext()).getUserId();
            if (docId != 0) {
                doctorId= docId;
            }
        }
        // An empty date leaves that bound empty; otherwise the day is widened to cover it whole,
        // e.g. the same start and end day gives that day from 00:00:00 to 23:59:59.
        String beginTime="";
        if(!TextUtils.isEmpty(startDate)){
            beginTime=startDate+" 00:00:00";
        }
        String endTime="";
        if(!TextUtils.isEmpty(endDate)){
            endTime=endDate+" 23:59:59";
        }
        int centerId = SessionStore.getInstance(getContext()).getCenterId();
        // The keyword is sent as typed and may be empty.
        String keyword = etSearch.getText().toString();
        // show the loading state before the request is sent
        BaseCallback view = presenter.recordView;
        if (view != null) {
            view.showLoading();
        }
        // Asks for page pageNum with 10 records per page; the result is observed on the main
        // thread by a RecordSubscriber built from the presenter.
        presenter.profileService.service.getHisRescueList(docId != 0 ? 2 : 4,doctorId,centerId,taskStatus,beginTime,endTime,keyword,pageNum,10)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new RecordSubscriber(presenter));
    }


    @OnClick({R.id.iv_search_del, R.id.tv_filter, R.id.rl_filter_shadow, R.id.btn_filter_sure, R.id.btn_filter_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_filter_sure:
                rlFilterShadow.setVisibility(View.GONE);

                pageNum=1;

                // A position of -1 leaves the applied value as it was; position 1 is the self
                // entry.
                if (workerAdapter.selectedPosition != -1) {
                    onlySelf = workerAdapter.selectedPosition == 1;
                }

                if (statusAdapter.selectedPosition != -1) {
                    taskStatus = statusAdapter.selectedPosition;
                }

                // durationType takes the position without a check, so -1 is stored when no chip is
                // picked, and the dates come from sddDuration either way.
                durationType=durationAdapter.selectedPosition;
                startDate=sddDuration.getStartDate();
                endDate=sddDuration.getEndDate();

                requestList();
                break;
            case R.id.iv_search_del:
                // Clears the box, focuses it and opens the soft keyboard so a new keyword can be
                // typed at once; no request is sent here.
                etSearch.setText("");
                etSearch.requestFocus();
                InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etSearch, 0);
                break;
            case R.id.rl_filter_shadow:
                rlFilterShadow.setVisibility(View.GONE);
                break;
            case R.id.tv_filter:
                // Opening the panel first restores it from the applied filter, so choices that
                // were never confirmed are dropped.
                workerAdapter.selectConfig(onlySelf?1:0);
                statusAdapter.selectConfig(taskStatus);
                durationAdapter.selectConfig(durationType);
                // For a preset, the date view is reset from the configId of the chip now selected,
                // e.g. durationType 2 picks the third option; otherwise the saved custom range is
                // shown, but only when both dates are set.
                if(durationType>=0){
                    ConfigItem configItem = durationOptions.get(durationAdapter.selectedPosition);
                    sddDuration.setDateDurationByNow(configItem.configId);
                }else{
                    if(!TextUtils.isEmpty(startDate)&&!TextUtils.isEmpty(endDate)) {
                        sddDuration.setDateRange(startDate,endDate);
                    }
                }
                rlFilterShadow.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onOrderPage(OrderPage orderPage) {
        // Page 1 replaces the list; later pages append to it.
        if(pageNum==1){
            records.clear();
        }

        // Each finish call is guarded, so only the gesture that is running has its animation
        // stopped.
        if(refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
        }
        if(refreshLayout.isLoading()){
            refreshLayout.finishLoadMore();
        }

        if (orderPage != null) {
            if(orderPage.list!=null&&orderPage.list.size()>0){
                records.addAll(orderPage.list);
            }
            // Load-more stays on only while fewer records are held than totalCount: with
            // totalCount 25, two pages of 10 give 20 < 25, so pageNum becomes 3; after the third
            // page 25 is not less, so load-more turns off.
            if(orderPage.totalCount>records.size()){
                pageNum++;
                refreshLayout.setEnableLoadMore(true);
            }else{
                refreshLayout.setEnableLoadMore(false);
            }
            // The count shown is the server's totalCount, not records.size().
            tvHistoryNum.setText(new StringBuilder("共").append(orderPage.totalCount).append("条记录").toString());
        }else{
            // A null page turns load-more off and shows a count of 0; if this was page 1, the
            // records were already cleared above.
            refreshLayout.setEnableLoadMore(false);
            tvHistoryNum.setText("共0条记录");
        }
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(int retCode, String failureReason) {
        // On failure the list and pageNum stay as they were, so the next request asks for the same
        // page again.
        if(refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh(false);
        }
        if(refreshLayout.isLoading()){
            refreshLayout.finishLoadMore(false);
        }
        if(!TextUtils.isEmpty(failureReason)){
            AppUtils.showShortToast(getContext(),failureReason);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing the fragment again reloads from page 1 with the applied filter.
        if(!hidden){
            pageNum=1;
            requestList();
        }
    }

    @Override
    public String getDateText(int position) {
        // Positions past the loaded records return null, e.g. a position equal to records.size().
        if(records!=null&&records.size()>position){
            return records.get(position).createTime;
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 3 with RESULT_OK reloads from page 1; any other code or result is
        // ignored.
        if(requestCode== 3){
            if(resultCode==Activity.RESULT_OK){
                pageNum=1;
                requestList();
            }
        }
    }
}
