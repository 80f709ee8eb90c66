/*
 * Shows the doctor's current rescue as a card with call, patient, ambulance and destination
 * details, plus a scrolling system notice, a count of electronic medical records still being
 * edited, and a list of recent rescue history. initData builds a CurrentRescuePresenter with this
 * fragment as its first argument, and createView then binds the views and hands caseHistoryList to
 * the adapter. Fetches subscribe to the presenter's repository streams on the main thread, each
 * through a subscriber class that receives the presenter, and the RescueRecordView overrides below
 * render what comes back. The pull-to-refresh spinner is stopped in showRescueStatus, in
 * showRecordMessage, or in refreshRescueInfo's skip branch.
 */
package cn.com.zenvifen.e120.doctor.fragment;

import a.b.i.a.AppUtils;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import cn.com.zenvifen.e120.doctor.activity.DrCaseRecordTouchActivity;
import cn.com.zenvifen.e120.doctor.activity.DrCaseResetActivity;
import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;
import cn.com.zenvifen.e120.doctor.activity.DrRescueMapActivity;
import cn.com.zenvifen.e120.doctor.activity.DrSelectHospitalActivity;
import cn.com.zenvifen.e120.doctor.activity.DrWebActivity;
import cn.com.zenvifen.e120.doctor.adapter.DrRescueHistoryAdapter;
import cn.com.zenvifen.e120.driver.R;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.shared.lib.core.ui.base.BaseFragment;
import app.common.core.LabelMapper;
import app.common.core.SessionStore;
import app.common.bean.MessageContent;
import app.common.bean.OrderInfo;
import app.common.bean.OrderPage;
import app.common.base.BaseCallback;
import app.callback.rescue.CurrentRescueClockOnListener;
import app.callback.rescue.CurrentRescueRefreshListener;
import app.model.medicalopt.DoctorInfo;
import app.model.medicalopt.PatientInfo;
import app.model.medicalopt.RescueDetail;
import app.model.medicalopt.RescueSummary;
import app.emergency.mobile.core.doctor.presenter.CaseHistorySubscriber;
import app.emergency.mobile.core.doctor.presenter.CurrentRescuePresenter;
import app.emergency.mobile.core.doctor.presenter.EmrEditSubscriber;
import app.emergency.mobile.core.doctor.presenter.EmrStatusSubscriber;
import app.emergency.mobile.core.doctor.presenter.RescueInfoSubscriber;
import app.rescue.view.RescueRecordView;
import app.decor.GridDividerDecoration;
import app.decor.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements RescueRecordView, and the presenter is built with this instance, so the show methods
 * below are the view side of the presenter.
 */
public class CurrentRescueFragment extends BaseFragment implements RescueRecordView {

    /**
     * Set up through the base activity in createView. showDoctorCard uses its right-hand text to
     * show the duty state.
     */
    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout   refreshLayout;
    /**
     * Hidden when the latest notice is empty; otherwise shown as a single-line marquee by
     * showRecord.
     */
    @BindView(R.id.tv_system_notice)
    public TextView             tvSystemNotice;
    /**
     * Gets a white rounded shadow background in createView.
     */
    @BindView(R.id.rl_current_rescue_info)
    public RelativeLayout       rlCurrentRescueInfo;

    /**
     * These text views are filled by showRescueStatus. Most of them show "--" when their source
     * string is empty.
     */
    @BindView(R.id.tv_rescue_status)
    public TextView       tvRescueStatus;
    @BindView(R.id.tv_call_type)
    public TextView       tvCallType;
    @BindView(R.id.tv_call_time)
    public TextView       tvCallTime;
    @BindView(R.id.tv_call_person)
    public TextView       tvCallPerson;
    /**
     * Hidden when the rescue has no caller phone. onViewClicked checks this visibility before
     * dialing, so a hidden number is never dialed.
     */
    @BindView(R.id.tv_call_person_phone)
    public TextView       tvCallPersonPhone;
    @BindView(R.id.tv_relation_pt)
    public TextView       tvRelationPt;
    @BindView(R.id.tv_pt_num)
    public TextView       tvPtNum;
    @BindView(R.id.tv_pt_name)
    public TextView       tvPtName;
    @BindView(R.id.tv_call_reason)
    public TextView       tvCallReason;
    @BindView(R.id.tv_pt_symptom)
    public TextView       tvPtSymptom;
    @BindView(R.id.tv_special_case)
    public TextView       tvSpecialCase;
    @BindView(R.id.tv_assignment_to)
    public TextView       tvAssignmentTo;
    /**
     * Shows the driver's phone, with the same visibility rule and dial check as tvCallPersonPhone.
     */
    @BindView(R.id.tv_assignment_partner_phone)
    public TextView       tvAssignmentPartnerPhone;
    /**
     * Switches between the pick-up subtitle and the transfer-from subtitle, depending on the call
     * type.
     */
    @BindView(R.id.tv_pick_up_address_subtitle)
    public TextView       tvPickUpAddressSubtitle;
    @BindView(R.id.tv_car_ou)
    public TextView       tvCarOu;
    @BindView(R.id.tv_pick_up_address)
    public TextView       tvPickUpAddress;
    /**
     * Each ll row from here to llDirectToAddress is shown or hidden as a group by the call-type
     * branch in showRescueStatus.
     */
    @BindView(R.id.ll_describe_address)
    public LinearLayout   llDescribeAddress;
    @BindView(R.id.tv_describe_address)
    public TextView       tvDescribeAddress;
    @BindView(R.id.ll_transfer_from_hos)
    public LinearLayout   llTransferFromHos;
    @BindView(R.id.tv_transfer_from_hos)
    public TextView       tvTransferFromHos;
    @BindView(R.id.ll_transfer_to_hos)
    public LinearLayout   llTransferToHos;
    @BindView(R.id.tv_transfer_to_hos)
    public TextView       tvTransferToHos;
    @BindView(R.id.ll_transfer_to_address)
    public LinearLayout   llTransferToAddress;
    @BindView(R.id.tv_transfer_to_address)
    public TextView       tvTransferToAddress;
    @BindView(R.id.ll_direct_to_hos)
    public LinearLayout   llDirectToHos;
    @BindView(R.id.tv_direct_to_hos)
    public TextView       tvDirectToHos;
    @BindView(R.id.ll_direct_to_address)
    public LinearLayout   llDirectToAddress;
    @BindView(R.id.tv_direct_to_address)
    public TextView       tvDirectToAddress;
    /**
     * Its label is set in showRescueStatus. showDocument compares that label with
     * R.string.input_emr to choose the role and node it puts in the record URL.
     */
    @BindView(R.id.btn_edit_emr)
    public Button         btnEditEmr;
    /**
     * Its text is both the label and the click action: onViewClicked compares it with the two
     * literals set in showRescueStatus.
     */
    @BindView(R.id.btn_operation)
    public Button         btnOperation;
    /**
     * Its tag holds the boxed rescueStatus, which is set only when the button is made visible.
     * onViewClicked reads it back as an Integer.
     */
    @BindView(R.id.btn_change_select_hos)
    public Button         btnChangeSelectHos;
    /**
     * rlRescueInfo and tvNoRescueInfo are toggled as a pair, so only one of them is visible after
     * each update.
     */
    @BindView(R.id.rl_rescue_info)
    public RelativeLayout rlRescueInfo;
    @BindView(R.id.tv_no_rescue_info)
    public TextView       tvNoRescueInfo;
    /**
     * Shows the count of records being edited. It is hidden when the EMR switch is off or the
     * count is zero.
     */
    @BindView(R.id.tv_editing_emr_num)
    public TextView       tvEditingEmrNum;

    @BindView(R.id.tv_case_history_num)
    public TextView             tvCaseHistoryNum;
    @BindView(R.id.rv_case_history)
    public RecyclerView         rvCaseHistory;
    /**
     * Wraps caseHistoryList directly, so changes to that list reach the screen only after
     * notifyDataSetChanged.
     */
    public DrRescueHistoryAdapter historyAdapter;

    /**
     * The same instance is shared with historyAdapter. showHospitals clears and refills it;
     * assigning a new list here would detach it from the adapter.
     */
    public List<OrderInfo> caseHistoryList;

    /**
     * Created in initData and released in onDestroyView. The fragment also reaches its public
     * view, rescueRepository and emrRepository fields directly.
     */
    public CurrentRescuePresenter presenter;

    /**
     * Returned by ButterKnife.bind in createView; onDestroyView uses it to clear the bindings.
     */
    public Unbinder unbinder;

    public CurrentRescueFragment() {
        // Required empty public constructor
    }

    @Override
    public void initData() {
        // createView gives this list to the adapter. It must exist before the view is
        // built, and later updates change it in place.
        caseHistoryList = new ArrayList<>();

        // Passes this fragment as the view, along with three services obtained from AppUtils for
        // the current context.
        presenter = new CurrentRescuePresenter(this, AppUtils.getDutyRepository(getContext()), AppUtils.getTrackingRepository(getContext()), AppUtils.getSettingsService(getContext()));
    }

    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull final View rootView, @Nullable final Bundle savedInstanceState) {
        showNoRescue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.release();
        unbinder.unbind();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View contentView = inflater.inflate(R.layout.fragment_current_rescue, container, false);
        // Must run before any bound field is touched below, because the fields are empty until
        // binding.
        unbinder = ButterKnife.bind(this, contentView);

        // The navigation click listener is set to null, so the navigation icon does nothing when
        // tapped. Taps on the right side go to CurrentRescueClockOnListener.
        getBaseActivity().setupToolbar(toolbar);
        toolbar.setNavigationIcon(com.tencent.qcloud.tim.uikit.R.color.white);
        toolbar.getToolbar().setNavigationOnClickListener(null);
        toolbar.setTitle(getString(R.string.current_rescue_fragment_label));
        toolbar.setOnRightClickListener(new CurrentRescueClockOnListener(this));

        // Orange rounded background with a 5dp radius and a shadow. The trailing integers are
        // passed to ViewUtils as they are.
        ViewUtils.applyRoundShadow(
                tvEditingEmrNum, Color.parseColor("#FFFFA91F"), AppUtils.dpToPx(getContext(), 5.0F), ContextCompat
                        .getColor(getContext(), R.color.shadow_main), 4, 0, 1);

        ViewUtils.applyRoundShadow(
                rlCurrentRescueInfo, Color.WHITE, AppUtils.dpToPx(getContext(), 5.0F), ContextCompat
                        .getColor(getContext(), R.color.shadow_main), 5, 0, 2);

        // Setup refresh header and the listener which triggers new data loading
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()).setFinishDuration(0));
        // The listener receives this fragment and is what starts a reload on pull-down.
        refreshLayout.setOnRefreshListener(new CurrentRescueRefreshListener(this));
        // Only pull-down refresh is used; there is no paging at the bottom.
        refreshLayout.setEnableLoadMore(false);

        // use a linear layout manager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCaseHistory.setLayoutManager(mLayoutManager);

        // define a divider item decoration
        GridDividerDecoration.Config config = new GridDividerDecoration.Config(getContext());
        // Puts a 15dp gap between consecutive items, with no divider above the first item, after
        // the last one, or between columns.
        config.drawHeader = false;
        config.drawAfterLast = false;
        config.horizontalHeight = AppUtils.dpToPx(getContext(), 15.0F);
        config.verticalWidth = 0;
        GridDividerDecoration dividerItemDecoration = new GridDividerDecoration(config);
        rvCaseHistory.addItemDecoration(dividerItemDecoration);

        // specify an adapter
        historyAdapter = new DrRescueHistoryAdapter(getContext(), caseHistoryList);
        rvCaseHistory.setAdapter(historyAdapter);
        // Turns off nested scrolling for this RecyclerView so it does not scroll together with its
        // parent.
        rvCaseHistory.setNestedScrollingEnabled(false);

        return contentView;
    }

    /**
     * btn_check_map has no bound field, but its clicks still reach this handler.
     */
    @OnClick({R.id.tv_assignment_to, R.id.tv_call_person, R.id.tv_call_person_phone,
                     R.id.tv_editing_emr_num, R.id.btn_change_select_hos, R.id.btn_check_map, R.id.btn_edit_emr,
                     R.id.btn_operation, R.id.tv_assignment_partner_phone
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_editing_emr_num: {
                // Takes the doctor id from the doctor prefs SessionStore and the API version from
                // the app.common.core SessionStore. -1 and null are passed as they are.
                String url = AppUtils.emrListUrl(
                        app.rescue.mobile.client.doctor.prefs.SessionStore.getInstance(getContext()).getDocId(), -1, null, SessionStore
                                .getInstance(getContext())
                                .getApiVersion());
                DrWebActivity.start(getContext(), url, null);
            }
            break;
            case R.id.btn_change_select_hos:
                // The tag is set only in the branch of showRescueStatus that shows this button, so
                // a click always finds a status there.
                DrSelectHospitalActivity.start(getContext(), (Integer) btnChangeSelectHos.getTag());
                break;
            case R.id.btn_check_map:
                Intent intent = new Intent(getContext(), DrRescueMapActivity.class);
                startActivity(intent);

                break;
            case R.id.btn_edit_emr: {
                // Reads the rescue id from the doctor prefs, shows loading if the presenter still
                // has a view, then requests the basic record. EmrEditSubscriber handles the result
                // on the main thread.
                long rescueId = app.rescue.mobile.client.doctor.prefs.SessionStore.getInstance(getContext()).getRescueId();
                BaseCallback baseView = presenter.view;
                if (baseView != null) {
                    baseView.showLoading();
                }
                presenter.emrRepository.emrApi.getBasicMedicalRecordInfo(rescueId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new EmrEditSubscriber(presenter));
            }
            break;
            case R.id.btn_operation: {
                // Any label other than the two set in showRescueStatus does nothing.
                if (btnOperation.getText().equals("现场记录")) {
                    DrCaseRecordTouchActivity.start(getContext());
                } else if (btnOperation.getText().equals("确认归位")) {
                    DrCaseResetActivity.start(getContext());
                }
            }
            break;
            case R.id.tv_assignment_to:
            case R.id.tv_assignment_partner_phone:
                // Tapping either the assignment text or the driver phone dials the driver, but
                // only when showRescueStatus found a non-empty driverPhone.
                if (tvAssignmentPartnerPhone.getVisibility() == View.VISIBLE) {
                    dialPhone(tvAssignmentPartnerPhone.getText().toString());
                }
                break;
            case R.id.tv_call_person:
            case R.id.tv_call_person_phone:
                // Same rule as above, for the caller's number.
                if (tvCallPersonPhone.getVisibility() == View.VISIBLE) {
                    dialPhone(tvCallPersonPhone.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call. For
     * example, "123" becomes tel:123.
     */
    public final void dialPhone(final String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    public final void refreshRescueInfo() {
        // Only query when a doctor is logged in and not off duty
        if (app.rescue.mobile.client.doctor.prefs.SessionStore.getInstance(getContext()).getDocId() == 0
                || app.rescue.mobile.client.doctor.prefs.SessionStore.getInstance(getContext()).getDutyStatus() == 2) {
            // No subscriber runs on this path, so showRescueStatus never reaches its own isRefreshing()/finishRefresh()
            // call. This branch makes it here instead.
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
        } else {
            // Otherwise fetches the rescue info on the main thread. RescueInfoSubscriber receives
            // the presenter to handle the result.
            presenter.rescueRepository.fetchRescueInfo()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RescueInfoSubscriber(presenter));
        }

    }

    /**
     * Resets the card to the placeholder before refetching, so stale rescue details are not shown
     * while the request runs.
     */
    public void showNoRescue() {
        rlRescueInfo.setVisibility(View.GONE);
        tvNoRescueInfo.setVisibility(View.VISIBLE);
        refreshRescueInfo();
    }

    public void loadCaseHistory() {
        // Requests rescue history with the fixed arguments 0, "", 1 and 5. CaseHistorySubscriber
        // handles the result on the main thread.
        presenter.rescueRepository.fetchRescueHistory(0, "", 1, 5)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CaseHistorySubscriber(presenter));
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        if (!hidden) {
            presenter.start();
            refreshRescueInfo();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the presenter only when visible. A hidden fragment is started later by
        // onHiddenChanged.
        if (!isHidden()) {
            presenter.start();
        }
    }

    @Override
    public void showSummary(final RescueSummary rescueSummary) {
        // Shows the badge only when the EMR switch is on and the count is positive. For example,
        // editingCount 3 gives "3份电子病历待完善"; a count of 0 hides the badge.
        if (app.rescue.mobile.client.doctor.prefs.SessionStore.getInstance(getContext()).isEmrSwitchOn()
                && rescueSummary.editingCount > 0) {
            tvEditingEmrNum.setText(rescueSummary.editingCount + "份电子病历待完善");
            tvEditingEmrNum.setVisibility(View.VISIBLE);
        } else {
            tvEditingEmrNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHospitals(final OrderPage caseHistoryPage) {
        // Clears the list first, so each call replaces the history rather than adding to it. A
        // null or empty page gives an empty list and the zero-count label.
        caseHistoryList.clear();

        if (caseHistoryPage.list != null && caseHistoryPage.list.size() > 0) {
            caseHistoryList.addAll(caseHistoryPage.list);
            // For example, 4 orders give "最近4条急救历史".
            tvCaseHistoryNum.setText("最近" + caseHistoryPage.list.size() + "条急救历史");
        } else {
            tvCaseHistoryNum.setText("最近0条急救历史");
        }

        // Needed because the list was changed in place and the adapter holds the same reference.
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDocument(final PatientInfo patientInfo) {
        // Returns without opening anything when there is no patient info or no positive record id.
        if (patientInfo == null || patientInfo.medicalRecordId <= 0) {
            return;
        }
        String url;
        String role;
        String node;
        // Uses the EMR button's current label as the mode. The input label gives role "1", with
        // node "info" below status 6 and "condition" from 6 on. Any other label gives role "2"
        // with node "dispatch". For example, status 5 with the input label gives "1" and "info".
        if (btnEditEmr.getText().equals(getString(R.string.input_emr))) {
            role = "1";
            node = (patientInfo.rescueStatus < 6) ? "info" : "condition";
        } else {
            role = "2";
            node = "dispatch";
        }
        url = AppUtils.emrRecordUrl(
                patientInfo.medicalRecordId, patientInfo.rescueId,
                app.rescue.mobile.client.doctor.prefs.SessionStore.getInstance(getContext()).getDocId(), role, node,
                SessionStore.getInstance(getContext()).getApiVersion());

        DrWebActivity.start(getContext(), url, null);
    }

    @Override
    public void showRecord(final MessageContent messageContent) {
        // A non-empty notice becomes a single-line marquee; setSelected(true) is what makes a
        // TextView marquee scroll. Empty or null content clears and hides the notice.
        if (!TextUtils.isEmpty(messageContent.content)) {
            tvSystemNotice.setText(messageContent.content);
            tvSystemNotice.setVisibility(View.VISIBLE);
            tvSystemNotice.setFocusable(true);
            tvSystemNotice.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvSystemNotice.setSingleLine(true);
            tvSystemNotice.setSelected(true);
            tvSystemNotice.setFocusable(true);
            tvSystemNotice.setFocusableInTouchMode(true);
        } else {
            tvSystemNotice.setText("");
            tvSystemNotice.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRescueStatus(
            final boolean viewChangeStateEnabled, final RescueDetail rescueDetail) {
        // Stops the spinner first, so a pull-down refresh ends on every outcome of this method.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        // A null detail, or one that LabelMapper reports as open but not accepted, shows the
        // placeholder instead of the card.
        if (rescueDetail == null || LabelMapper.isOpenNotAccepted(
                rescueDetail.rescueStatus, rescueDetail.docConfirmStatus)) {
            rlRescueInfo.setVisibility(View.GONE);
            tvNoRescueInfo.setVisibility(View.VISIBLE);
        } else {
            // Status, category and relation labels come from LabelMapper and have no "--"
            // fallback.
            tvRescueStatus.setText("当前状态："
                    + LabelMapper.getStatusLabel(rescueDetail.rescueStatus, rescueDetail.docConfirmStatus));
            tvCallType.setText(LabelMapper.getCategoryLabel(rescueDetail.callType));
            tvCallTime.setText((TextUtils.isEmpty(rescueDetail.calledTime)) ? "--" : rescueDetail.calledTime);
            tvCallPerson.setText((TextUtils.isEmpty(rescueDetail.helperName)) ? "--" : rescueDetail.helperName);
            if (TextUtils.isEmpty(rescueDetail.callPhone)) {
                tvCallPersonPhone.setVisibility(View.GONE);
            } else {
                tvCallPersonPhone.setText(rescueDetail.callPhone);
                tvCallPersonPhone.setVisibility(View.VISIBLE);
            }

            tvRelationPt.setText(LabelMapper.getRelationLabel(rescueDetail.rescueType));
            tvPtNum.setText((TextUtils.isEmpty(rescueDetail.patientCount)) ? "--" : rescueDetail.patientCount);
            tvPtName.setText((TextUtils.isEmpty(rescueDetail.patientName)) ? "--" : rescueDetail.patientName);
            tvCallReason.setText((TextUtils.isEmpty(rescueDetail.symptom)) ? "--" : rescueDetail.symptom);
            tvPtSymptom.setText((TextUtils.isEmpty(rescueDetail.ptOralSymptom)) ? "--" : rescueDetail
                    .ptOralSymptom);
            tvSpecialCase.setText((TextUtils.isEmpty(rescueDetail.specialCase)) ? "--" :
                                          rescueDetail.specialCase);
            tvPickUpAddress.setText((TextUtils.isEmpty(rescueDetail.rescueAddress)) ? "--" : rescueDetail
                    .rescueAddress);
            tvCarOu.setText((TextUtils.isEmpty(rescueDetail.ambulanceUnit)) ? "--" : rescueDetail
                    .ambulanceUnit);

            // Combines plate and driver as "plate/driver"; either part falls back to "--" on its
            // own, so "--/--" is possible.
            tvAssignmentTo.setText(
                    ((TextUtils.isEmpty(rescueDetail.ambulanceLicensePlate)) ? "--" : rescueDetail
                            .ambulanceLicensePlate) + "/" + ((TextUtils.isEmpty(rescueDetail.driverName)) ? "--" : rescueDetail
                            .driverName));

            if (TextUtils.isEmpty(rescueDetail.driverPhone)) {
                tvAssignmentPartnerPhone.setVisibility(View.GONE);
            } else {
                tvAssignmentPartnerPhone.setText(rescueDetail.driverPhone);
                tvAssignmentPartnerPhone.setVisibility(View.VISIBLE);
            }

            // isPriorityCode is checked first, so any code it accepts takes this branch even if
            // that code is also 13, 2 or 3. Code 13 shows the transfer rows, codes 2 and 3 show
            // only the direct address, and any other code hides all the rows.
            if (LabelMapper.isPriorityCode(rescueDetail.callType)) {
                tvPickUpAddressSubtitle.setText(R.string.pick_up_address_subtitle);
                tvDescribeAddress.setText(
                        (TextUtils.isEmpty(rescueDetail.ptOralAddress)) ? "--" : rescueDetail
                                .ptOralAddress);
                tvDirectToHos.setText(
                        (TextUtils.isEmpty(rescueDetail.rescueHosName)) ? "--" : rescueDetail
                                .rescueHosName);

                llDescribeAddress.setVisibility(View.VISIBLE);
                llTransferFromHos.setVisibility(View.GONE);
                llTransferToHos.setVisibility(View.GONE);
                llTransferToAddress.setVisibility(View.GONE);
                llDirectToHos.setVisibility(View.VISIBLE);
                llDirectToAddress.setVisibility(View.GONE);
            } else if (rescueDetail.callType == 13) {
                tvPickUpAddressSubtitle.setText(R.string.transfer_from_address_subtitle);
                tvTransferFromHos.setText(
                        (TextUtils.isEmpty(rescueDetail.rolloutHosName)) ? "--" : rescueDetail
                                .rolloutHosName);
                tvTransferToHos.setText(
                        (TextUtils.isEmpty(rescueDetail.intoHosName)) ? "--" :
                                rescueDetail.intoHosName);
                tvTransferToAddress.setText(
                        (TextUtils.isEmpty(rescueDetail.targetAddress)) ? "--" : rescueDetail
                                .targetAddress);
                llDescribeAddress.setVisibility(View.GONE);
                llTransferFromHos.setVisibility(View.VISIBLE);
                llTransferToHos.setVisibility(View.VISIBLE);
                llTransferToAddress.setVisibility(View.VISIBLE);
                llDirectToHos.setVisibility(View.GONE);
                llDirectToAddress.setVisibility(View.GONE);
            } else if (rescueDetail.callType == 2 || rescueDetail.callType == 3) {
                tvPickUpAddressSubtitle.setText(R.string.pick_up_address_subtitle);
                tvDirectToAddress.setText(
                        (TextUtils.isEmpty(rescueDetail.targetAddress)) ? "--" : rescueDetail
                                .targetAddress);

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

            // The EMR button is shown only when the switch is on, the call type is a priority
            // code, and a record id exists. Record status 10 gives the input label for rescue
            // statuses 5 through 8 and the complete label otherwise; any other record status gives
            // the review label. For example, record status 10 with rescue status 9 gives complete.
            if (app.rescue.mobile.client.doctor.prefs.SessionStore.getInstance(getContext()).isEmrSwitchOn()
                    && LabelMapper.isPriorityCode(rescueDetail.callType)
                    && rescueDetail.medicalRecordId > 0) {
                if (rescueDetail.medicalRecordStatus == 10) {
                    if (rescueDetail.rescueStatus >= 5 && rescueDetail.rescueStatus < 9) {
                        btnEditEmr.setText(R.string.input_emr);
                    } else {
                        btnEditEmr.setText(R.string.complete_emr);
                    }
                } else {
                    btnEditEmr.setText(R.string.review_emr);
                }
                btnEditEmr.setVisibility(View.VISIBLE);
                // At rescue status 5 it also fetches home advice, which EmrStatusSubscriber
                // handles.
                if (rescueDetail.rescueStatus == 5) {
                    presenter.emrRepository.fetchHomeAdvice()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new EmrStatusSubscriber(presenter));
                }
            } else {
                btnEditEmr.setVisibility(View.GONE);
            }
            // A priority call at status 7 or 8 with isContractHelper 0 gets "现场记录". Any other
            // status from 0 to 9 hides the button. A negative status, or 10 and above, gets
            // "确认归位". For example, status 7 with isContractHelper 1 hides the button.
            if (LabelMapper.isPriorityCode(rescueDetail.callType)
                    && rescueDetail.rescueStatus >= 7 && rescueDetail.rescueStatus < 9
                    && rescueDetail.isContractHelper == 0) {
                btnOperation.setText("现场记录");
                btnOperation.setVisibility(View.VISIBLE);
            } else if (rescueDetail.rescueStatus >= 0 && rescueDetail.rescueStatus < 10) {
                btnOperation.setVisibility(View.GONE);
            } else {
                btnOperation.setText("确认归位");
                btnOperation.setVisibility(View.VISIBLE);
            }

            // Shown only for priority calls at status 7 or 8. Its style depends on btnOperation's
            // visibility, so it must be decided after the block above.
            if (!LabelMapper.isPriorityCode(rescueDetail.callType)
                    || rescueDetail.rescueStatus < 7 || rescueDetail.rescueStatus >= 9) {
                btnChangeSelectHos.setVisibility(View.GONE);
            } else {
                btnChangeSelectHos.setVisibility(View.VISIBLE);
                btnChangeSelectHos.setTag(rescueDetail.rescueStatus);
                // When the operation button is also visible, this one uses the light gray style;
                // when it stands alone, it uses the blue style.
                if (btnOperation.getVisibility() == View.VISIBLE) {
                    btnChangeSelectHos.setTextColor(ContextCompat.getColor(
                            getContext(), R.color.tv_color_primary));
                    btnChangeSelectHos.setBackgroundResource(R.drawable.shape_bg_btn_light_gray);
                } else {
                    btnChangeSelectHos.setTextColor(ContextCompat.getColor(
                            getContext(), com.tencent.qcloud.tim.uikit.R.color.white));
                    btnChangeSelectHos.setBackgroundResource(R.drawable.shape_bg_btn_blue);
                }
            }

            rlRescueInfo.setVisibility(View.VISIBLE);
            tvNoRescueInfo.setVisibility(View.GONE);
        }

        // The cast requires the host to be DrMainActivity, otherwise it throws. rescueDetail is
        // passed on even when it is null.
        if (viewChangeStateEnabled) {
            ((DrMainActivity) getBaseActivity()).showState(false, rescueDetail);
        }
    }

    @Override
    public void showDoctorCard(final DoctorInfo doctorInfo) {
        TextView tvRight = toolbar.getTv_Right();
        // A duty status of 2 gives the red "下班" label and forces the placeholder, which matches
        // refreshRescueInfo skipping the fetch for that status. Any other status shows
        // dutyTypeName in blue, or "上班" when that name is empty.
        if (doctorInfo.dutyStatus != 2) {
            tvRight.setText(
                    TextUtils.isEmpty(doctorInfo.dutyTypeName) ? "上班" : doctorInfo.dutyTypeName);
            tvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
            tvRight.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_nav_bar_arrow_1, 0);
        } else {
            tvNoRescueInfo.setVisibility(View.VISIBLE);
            rlRescueInfo.setVisibility(View.GONE);

            tvRight.setText("下班");
            tvRight.setTextColor(Color.parseColor("#FFE64E4E"));
            tvRight.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_nav_bar_arrow_3, 0);
        }
        tvRight.setCompoundDrawablePadding(AppUtils.dpToPx(getContext(), 6.0F));

        // The right-hand view is made visible only after its text and icon are set.
        toolbar.setRightVisible(true);
    }

    @Override
    public void onFailure(final int code, final String msg) {
        // Empty or null messages are ignored, so only failures that carry a message show a toast.
        if (!TextUtils.isEmpty(msg)) {
            AppUtils.showShortToast(getContext(), msg);
        }
    }

    @Override
    public void showRecordMessage(final int code, final String msg) {
        // Ends a pull-down refresh before showing the message. onFailure does not do this.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }

        if (!TextUtils.isEmpty(msg)) {
            AppUtils.showShortToast(getContext(), msg);
        }
    }
}
