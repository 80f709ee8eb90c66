/*
 * Shows a driver's current rescue order, their duty status and a short list of past rescues,
 * inside a pull-to-refresh screen. createView binds the views and sets up the toolbar, refresh
 * header and history list. initData creates the presenter and the list the adapter is built over.
 * Driver status is reloaded through the presenter on resume and whenever the fragment is unhidden.
 * The current order is reloaded on view creation, on pull-to-refresh and on unhide. The show
 * methods render results into the bound views, and onDestroyView disposes the presenter before the
 * views are unbound.
 */
package cn.com.zenvifen.e120.driver.fragment;

import a.b.i.a.AppUtils;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.doctor.activity.DrRescueMapActivity;
import cn.com.zenvifen.e120.doctor.adapter.DrRescueHistoryAdapter;
import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.driver.activity.DriverClockOnActivity;
import cn.com.zenvifen.e120.driver.activity.DriverMainActivity;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.shared.lib.core.ui.base.BaseFragment;
import app.common.bean.OrderPage;
import app.common.bean.OrderInfo;
import app.common.bean.MessageContent;
import app.rescue.view2.DriverListView;
import app.rescue.presenter.DutyObserver;
import app.rescue.presenter.DriverRefObserver;
import app.rescue.presenter.DriverListPresenter;
import app.hospital.bean.RescueRecord;
import app.hospital.bean.DriverInfo;
import app.decor.GridDividerDecoration;
import app.decor.ViewUtils;
import app.common.core.LabelMapper;
import app.account.AccountManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class DriverCurrentRescueFragment extends BaseFragment implements DriverListView {

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.rl_current_rescue_info)
    public RelativeLayout rlCurrentRescueInfo;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_case_history_num)
    public TextView tvCaseHistoryNum;
    @BindView(R.id.rv_case_history)
    public RecyclerView rvCaseHistory;
    @BindView(R.id.tv_system_notice)
    public TextView tvSystemNotice;
    @BindView(R.id.tv_rescue_status)
    public TextView tvRescueStatus;
    @BindView(R.id.tv_call_type)
    public TextView tvCallType;
    @BindView(R.id.tv_call_time)
    public TextView tvCallTime;
    @BindView(R.id.tv_call_person)
    public TextView tvCallPerson;
    @BindView(R.id.tv_call_person_phone)
    public TextView tvCallPersonPhone;
    @BindView(R.id.tv_relation_pt)
    public TextView tvRelationPt;
    @BindView(R.id.tv_pt_num)
    public TextView tvPtNum;
    @BindView(R.id.tv_pt_name)
    public TextView tvPtName;
    @BindView(R.id.tv_call_reason)
    public TextView tvCallReason;
    @BindView(R.id.tv_pt_symptom)
    public TextView tvPtSymptom;
    @BindView(R.id.tv_special_case)
    public TextView tvSpecialCase;
    @BindView(R.id.tv_pick_up_address_subtitle)
    public TextView tvPickUpAddressSubtitle;
    @BindView(R.id.tv_pick_up_address)
    public TextView tvPickUpAddress;
    @BindView(R.id.tv_describe_address)
    public TextView tvDescribeAddress;
    @BindView(R.id.tv_direct_to_hos)
    public TextView tvDirectToHos;
    @BindView(R.id.tv_transfer_from_hos)
    public TextView tvTransferFromHos;
    @BindView(R.id.tv_transfer_to_hos)
    public TextView tvTransferToHos;
    @BindView(R.id.tv_transfer_to_address)
    public TextView tvTransferToAddress;
    @BindView(R.id.tv_direct_to_address)
    public TextView tvDirectToAddress;
    @BindView(R.id.tv_car_ou)
    public TextView tvCarOu;
    @BindView(R.id.btn_operation)
    public Button btnOperation;
    @BindView(R.id.tv_assignment_partner_phone)
    public TextView tvAssignmentPartnerPhone;
    @BindView(R.id.tv_assignment_to)
    public TextView tvAssignmentTo;
    @BindView(R.id.ll_transfer_to_hos)
    public LinearLayout llTransferToHos;
    @BindView(R.id.ll_transfer_from_hos)
    public LinearLayout llTransferFromHos;
    @BindView(R.id.ll_transfer_to_address)
    public LinearLayout llTransferToAddress;
    @BindView(R.id.ll_describe_address)
    public LinearLayout llDescribeAddress;
    @BindView(R.id.ll_direct_to_hos)
    public LinearLayout llDirectToHos;
    @BindView(R.id.ll_direct_to_address)
    public LinearLayout llDirectToAddress;
    @BindView(R.id.tv_no_rescue_info)
    public TextView tvNoRescueInfo;
    @BindView(R.id.rl_rescue_info)
    public RelativeLayout rlRescueInfo;
    /**
     * Returned by ButterKnife.bind in createView and released in onDestroyView; the bound view
     * fields must not be touched after that.
     */
    public Unbinder unbinder;

    /**
     * Built in initData; loadCurrentRescue and loadHistory call its repository field directly
     * instead of going through presenter methods.
     */
    public DriverListPresenter presenter;
    /**
     * showHistory clears and refills this same list in place, then notifies historyAdapter.
     */
    public List<OrderInfo> caseHistoryList;
    public DrRescueHistoryAdapter historyAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_driver_current_rescue, container, false);
        unbinder = ButterKnife.bind(this, contentView);

        // setNavigationOnClickListener(null) below clears any navigation click listener, so
        // tapping the nav icon does nothing.
        getBaseActivity().setupToolbar(toolbar);
        toolbar.setNavigationIcon(R.color.white);
        toolbar.getToolbar().setNavigationOnClickListener(null);
        toolbar.setTitle(getString(R.string.current_rescue_fragment_label));
        // The right label shows the duty status; tapping it opens the duty screen, whose result
        // comes back to the host activity.
        toolbar.setOnRightClickListener(() -> DriverClockOnActivity.start(getActivity(), DriverMainActivity.REQUEST_CLOCK_ON));

        ViewUtils.applyRoundShadow(rlCurrentRescueInfo, Color.WHITE,
                AppUtils.dpToPx(getContext(), 5.0F), ContextCompat.getColor(getContext(), R.color.shadow_main), 5, 0, 2);

        // A finish duration of 0 makes the header retract as soon as finishRefresh is called.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()).setFinishDuration(0));
        refreshLayout.setOnRefreshListener(layout -> loadCurrentRescue());
        // Only pull-down refresh is used; the history list is not paged.
        refreshLayout.setEnableLoadMore(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCaseHistory.setLayoutManager(layoutManager);
        // Rows get a 15 dp gap between them, with no divider before the first row or after the
        // last, and no vertical divider.
        GridDividerDecoration.Config config = new GridDividerDecoration.Config(getContext());
        config.drawHeader = false;
        config.drawAfterLast = false;
        config.horizontalHeight = AppUtils.dpToPx(getContext(), 15.0F);
        config.verticalWidth = 0;
        GridDividerDecoration itemDecoration = new GridDividerDecoration(config);
        rvCaseHistory.addItemDecoration(itemDecoration);

        // caseHistoryList must already exist (initData), since the adapter is built over it.
        historyAdapter = new DrRescueHistoryAdapter(getContext(), caseHistoryList);
        rvCaseHistory.setAdapter(historyAdapter);
        // With nested scrolling off, the list scrolls along with its scrolling parent rather than
        // on its own.
        rvCaseHistory.setNestedScrollingEnabled(false);

        return contentView;
    }

    @Override
    public void initData() {
        caseHistoryList = new ArrayList<>();

        presenter = new DriverListPresenter(this,
                AppUtils.getRescueRepository(getContext()), AppUtils.getSettingsService(getContext()));
    }


    /**
     * Starts from the no-rescue placeholder; showNoRescue also triggers the first current-order
     * load.
     */
    @Override
    public void onViewCreated(View createdView, Bundle savedInstanceState) {
        showNoRescue();
    }


    /**
     * onResume also fires while the fragment is hidden. In that case the reload is skipped, and
     * onHiddenChanged does it once the fragment is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            presenter.loadDrivers();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unlike onResume, showing the fragment again also refreshes the current order.
        if (!hidden) {
            presenter.loadDrivers();
            loadCurrentRescue();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The presenter is disposed before the views are unbound.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.dispose();
        unbinder.unbind();
    }


    /**
     * A user id of 0 counts as no signed-in user. Results are observed on the main thread, where
     * Android views must be updated, and go to a DutyObserver over the presenter.
     */
    public final void loadCurrentRescue() {
        // Nothing to load without a signed-in user or while off duty.
        if (AccountManager.getInstance(getContext()).getUserId() != 0 &&
                AccountManager.getInstance(getContext()).getWorkStatus() != 2) {
            presenter.repository.fetchCurrentOrder().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DutyObserver(presenter));
        } else {
            // When no request is made, any running pull-to-refresh must still be ended here, or
            // its spinner would keep going.
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
        }
    }

    /**
     * Same pattern as loadCurrentRescue, but without the user and duty checks; the result goes to
     * a DriverRefObserver.
     */
    public void loadHistory() {
        presenter.repository.fetchRescueList(0, "", 1, 5).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DriverRefObserver(presenter));
    }

    /**
     * The caller's name and number share one action, as do the assignee's name and number. Each
     * dials only while its number view is visible, which showCurrentRescue allows only for a
     * non-empty number. For example, a record with an empty callPhone hides tvCallPersonPhone, so
     * tapping the caller's name does nothing.
     */
    @OnClick({R.id.btn_check_map,
            R.id.tv_call_person_phone, R.id.tv_call_person,
            R.id.tv_assignment_to, R.id.tv_assignment_partner_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_check_map: {
                startActivity(new Intent(getContext(), DrRescueMapActivity.class));
            }
            break;
            case R.id.tv_call_person:
            case R.id.tv_call_person_phone: {
                if (tvCallPersonPhone.getVisibility() == View.VISIBLE) {
                    dialPhone(tvCallPersonPhone.getText().toString());
                }
            }
            break;
            case R.id.tv_assignment_to:
            case R.id.tv_assignment_partner_phone: {
                if (tvAssignmentPartnerPhone.getVisibility() == View.VISIBLE) {
                    dialPhone(tvAssignmentPartnerPhone.getText().toString());
                }
            }
            break;
            default:
                break;
        }

    }

    /**
     * Hides the rescue card and shows the placeholder before loading, so stale details are not
     * shown while the request runs.
     */
    public void showNoRescue() {
        rlRescueInfo.setVisibility(View.GONE);
        tvNoRescueInfo.setVisibility(View.VISIBLE);
        loadCurrentRescue();
    }

    /**
     * Fills the toolbar's right label, which createView made open the duty screen.
     */
    @Override
    public void showDriver(DriverInfo driverInfo) {
        //Set the onDuty status.
        TextView tvRight = toolbar.getTv_Right();
        // For any dutyStatus other than 2, the label shows dutyTypeName, or "上班" when that is
        // empty, in blue. For status 2, the rescue card is hidden as well, and the label shows
        // "下班" in an opaque red. Both cases get a 6 dp gap before the arrow drawable and make the
        // label visible.
        if (driverInfo.dutyStatus != 2) {
            tvRight.setText(TextUtils.isEmpty(driverInfo.dutyTypeName) ? "上班" : driverInfo.dutyTypeName);
            tvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
            tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_nav_bar_arrow_1, 0);
        } else {
            tvNoRescueInfo.setVisibility(View.VISIBLE);
            rlRescueInfo.setVisibility(View.GONE);
            tvRight.setText("下班");
            tvRight.setTextColor(Color.parseColor("#FFE64E4E"));
            tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_nav_bar_arrow_3, 0);
        }
        tvRight.setCompoundDrawablePadding(AppUtils.dpToPx(getContext(), 6.0F));
        toolbar.setRightVisible(true);
    }

    /**
     * A null or empty page both give the zero text. For example, a page of 3 orders sets
     * "最近3条急救历史" and copies those 3 orders into caseHistoryList before the adapter is notified.
     */
    @Override
    public void showHistory(OrderPage pageInfo) {
        caseHistoryList.clear();
        if (pageInfo.list != null && pageInfo.list.size() > 0) {
            caseHistoryList.addAll(pageInfo.list);
            tvCaseHistoryNum.setText(new StringBuilder("最近").append(pageInfo.list.size()).append("条急救历史").toString());
        } else {
            tvCaseHistoryNum.setText("最近0条急救历史");
        }
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCurrentRescue(boolean needUpdateDetail, RescueRecord record) {
        // Every result ends a running pull-to-refresh first, whichever branch follows.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }

        // A null record, or one that LabelMapper.isOpenNotAccepted reports for its status pair, is
        // shown as the placeholder instead of a card.
        if (record == null || LabelMapper.isOpenNotAccepted(record.rescueStatus, record.driverConfirmStatus)) {
            rlRescueInfo.setVisibility(View.GONE);
            tvNoRescueInfo.setVisibility(View.VISIBLE);
        } else {
            tvRescueStatus.setText(new StringBuilder("当前状态：")
                    .append(LabelMapper.getStatusLabel(record.rescueStatus, record.driverConfirmStatus)).toString());
            tvCallType.setText(LabelMapper.getCategoryLabel(record.callType));
            // Every empty text field is shown as "--". The phone fields are hidden instead, which
            // also disables dialing in onViewClicked.
            tvCallTime.setText(TextUtils.isEmpty(record.calledTime) ? "--" : record.calledTime);
            tvCallPerson.setText(TextUtils.isEmpty(record.helperName) ? "--" : record.helperName);
            if (TextUtils.isEmpty(record.callPhone)) {
                tvCallPersonPhone.setVisibility(View.GONE);
            } else {
                tvCallPersonPhone.setText(record.callPhone);
                tvCallPersonPhone.setVisibility(View.VISIBLE);
            }

            tvRelationPt.setText(LabelMapper.getRelationLabel(record.rescueType));
            tvPtNum.setText(TextUtils.isEmpty(record.patientCount) ? "--" : record.patientCount);
            tvPtName.setText(TextUtils.isEmpty(record.patientName) ? "--" : record.patientName);
            tvCallReason.setText(TextUtils.isEmpty(record.symptom) ? "--" : record.symptom);
            tvPtSymptom.setText(TextUtils.isEmpty(record.ptOralSymptom) ? "--" : record.ptOralSymptom);
            tvSpecialCase.setText(TextUtils.isEmpty(record.specialCase) ? "--" : record.specialCase);
            tvPickUpAddress.setText(TextUtils.isEmpty(record.rescueAddress) ? "--" : record.rescueAddress);
            tvCarOu.setText(TextUtils.isEmpty(record.ambulanceUnit) ? "--" : record.ambulanceUnit);
            tvAssignmentTo.setText(TextUtils.isEmpty(record.docName) ? "--" : record.docName);
            if (TextUtils.isEmpty(record.docPhone)) {
                tvAssignmentPartnerPhone.setVisibility(View.GONE);
            } else {
                tvAssignmentPartnerPhone.setText(record.docPhone);
                tvAssignmentPartnerPhone.setVisibility(View.VISIBLE);
            }

            //Alter the layout according to the call type.
            if (LabelMapper.isPriorityCode(record.callType)) {
                tvPickUpAddressSubtitle.setText(R.string.pick_up_address_subtitle);
                tvDescribeAddress.setText(TextUtils.isEmpty(record.ptOralAddress) ? "--" : record.ptOralAddress);
                tvDirectToHos.setText(TextUtils.isEmpty(record.rescueHosName) ? "--" : record.rescueHosName);

                llDescribeAddress.setVisibility(View.VISIBLE);
                llTransferFromHos.setVisibility(View.GONE);
                llTransferToHos.setVisibility(View.GONE);
                llTransferToAddress.setVisibility(View.GONE);
                llDirectToHos.setVisibility(View.VISIBLE);
                llDirectToAddress.setVisibility(View.GONE);

            } else if (record.callType == 13) {
                tvPickUpAddressSubtitle.setText(R.string.transfer_from_address_subtitle);
                tvTransferFromHos.setText(TextUtils.isEmpty(record.rolloutHosName) ? "--" : record.rolloutHosName);
                tvTransferToHos.setText(TextUtils.isEmpty(record.intoHosName) ? "--" : record.intoHosName);
                tvTransferToAddress.setText(TextUtils.isEmpty(record.targetAddress) ? "--" : record.targetAddress);

                llDescribeAddress.setVisibility(View.GONE);
                llTransferFromHos.setVisibility(View.VISIBLE);
                llTransferToHos.setVisibility(View.VISIBLE);
                llTransferToAddress.setVisibility(View.VISIBLE);
                llDirectToHos.setVisibility(View.GONE);
                llDirectToAddress.setVisibility(View.GONE);

            } else if (record.callType == 2 || record.callType == 3) {
                tvPickUpAddressSubtitle.setText(R.string.pick_up_address_subtitle);
                tvDirectToAddress.setText(TextUtils.isEmpty(record.targetAddress) ? "--" : record.targetAddress);

                llDescribeAddress.setVisibility(View.GONE);
                llTransferFromHos.setVisibility(View.GONE);
                llTransferToHos.setVisibility(View.GONE);
                llTransferToAddress.setVisibility(View.GONE);
                llDirectToHos.setVisibility(View.GONE);
                llDirectToAddress.setVisibility(View.VISIBLE);

            } else {
                tvPickUpAddressSubtitle.setText(R.string.pick_up_address_subtitle);

                llDescribeAddress.setVisibility(View.GONE);
                llTransferFromHos.setVisibility(View.GONE);
                llTransferToHos.setVisibility(View.GONE);
                llTransferToAddress.setVisibility(View.GONE);
                llDirectToHos.setVisibility(View.GONE);
                llDirectToAddress.setVisibility(View.GONE);
            }

            // btnOperation is always hidden in this view, whatever the record.
            btnOperation.setVisibility(View.GONE);
            rlRescueInfo.setVisibility(View.VISIBLE);
            tvNoRescueInfo.setVisibility(View.GONE);
        }

        // Passes the same record on, even when it is null or was shown as the placeholder. The
        // host activity must be a DriverMainActivity, or the cast throws ClassCastException.
        if (needUpdateDetail) {
            ((DriverMainActivity) getBaseActivity()).updateRescueInfo(false, record);
        }
    }

    @Override
    public void showRescueDetail(MessageContent messageContent) {
        // A marquee only scrolls on a single-line view that is selected or focused, so all of
        // these settings are applied together. Empty content clears the text and hides the notice
        // bar.
        if (!TextUtils.isEmpty(messageContent.content)) {
            tvSystemNotice.setText(messageContent.content);
            tvSystemNotice.setVisibility(View.VISIBLE);
            tvSystemNotice.setFocusable(true);
            tvSystemNotice.setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
            tvSystemNotice.setSingleLine(true);
            tvSystemNotice.setSelected(true);
            tvSystemNotice.setFocusable(true);
            tvSystemNotice.setFocusableInTouchMode(true);
        } else {
            tvSystemNotice.setText("");
            tvSystemNotice.setVisibility(View.GONE);
        }
    }

    /**
     * Also ends a running pull-to-refresh, unlike onFailure. An empty or null message shows no
     * toast.
     */
    @Override
    public void showFailure(int failureType, String failureMsg) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }

        if (!TextUtils.isEmpty(failureMsg)) {
            AppUtils.showShortToast(getContext(), failureMsg);
        }
    }

    /**
     * Only shows the toast; it leaves any refresh state as it is.
     */
    @Override
    public void onFailure(int failureType, String failureMsg) {
        if (!TextUtils.isEmpty(failureMsg)) {
            AppUtils.showShortToast(getContext(), failureMsg);
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in, for example "tel:12345", and does
     * not place the call itself, so no call permission is needed.
     */
    public final void dialPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

}
