/*
 * Shows the helper's open call on the home map tab and keeps it current. The presenter's refresh
 * answers through showRescue, which switches the activity's buttons, fills the progress list,
 * marks the call's point, asks for the ambulance's position when one is assigned and arms the map
 * helper's delayed refresh, whose callback is this presenter. showAmbulance then asks the map
 * helper for a route from the ambulance to the saved call. The TextureMapView is forwarded each
 * lifecycle call, and the refresh is stopped before the map is destroyed.
 */
package cn.com.zenvifen.e120.pt.fragment;

import a.b.i.a.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.TextureMapView;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

import app.client.mobile.main.patient.model.CaseStatusInfo;
import app.common.core.LabelMapper;
import app.helper.bean.AmbulanceLocation;
import app.helper.bean.CurrentRescue;
import app.shared.client.core.patient.presenter.RescueStatusPresenter;
import app.shared.client.core.patient.view.RescueStatusView;
import app.shared.lib.core.ui.base.BaseFragment;
import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.pt.activity.PtCancelCaseActivity;
import cn.com.zenvifen.e120.pt.activity.PtHomeActivity;
import cn.com.zenvifen.e120.pt.adapter.CaseStatusAdapter;
import cn.com.zenvifen.e120.sdk.gaode.HomeMapHelper;

/**
 * The home tab: a map and, while the helper has an open call, its progress, its point, the
 * ambulance's route to it and a way to cancel it. The call is reloaded at an interval.
 */
public class PtHomeFragment extends BaseFragment implements RescueStatusView {
    /**
     * Request code for the cancel screen; onActivityResult reloads the call only when this code
     * comes back with RESULT_OK.
     */
    public static final int REQUEST_CANCEL_CASE = 1;
    /**
     * Delay in milliseconds before the next reload, so 10 seconds.
     */
    public static final long REFRESH_INTERVAL = 10000;
    /** The progress steps, in order, that a call passes before its current status. */
    public static final int[] STEPS = {1, 4, 5, 6, 8, 9};

    public RescueStatusPresenter presenter;
    public List<CaseStatusInfo> statuses;
    /**
     * The last call passed to showRescue, or null when there is none; showAmbulance reads it for
     * the route's end point.
     */
    public CurrentRescue rescue;
    public TextureMapView mapView;
    public HomeMapHelper mapHelper;
    public View llRescue;
    public CaseStatusAdapter adapter;

    public static PtHomeFragment newInstance() {
        return new PtHomeFragment();
    }

    @Override
    public void initPresenter() {
        presenter = new RescueStatusPresenter(this, AppUtils.getLocationRepository(getContext()));
    }

    @Override
    public void initData() {
        statuses = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pt_home, container, false);
        mapView = view.findViewById(R.id.map_view);
        mapView.onCreate(savedInstanceState);
        mapHelper = new HomeMapHelper(getContext(), mapView);
        // The presenter serves as the refresh callback, so a delayed refresh reloads the call;
        // initPresenter must already have set presenter here.
        mapHelper.refreshCallback = presenter;
        llRescue = view.findViewById(R.id.ll_rescue);
        RecyclerView rvCaseStatus = view.findViewById(R.id.rv_case_status);
        rvCaseStatus.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CaseStatusAdapter(getContext(), statuses);
        rvCaseStatus.setAdapter(adapter);
        // The cancel screen is opened for a result, which onActivityResult handles.
        view.findViewById(R.id.tv_cancel_case).setOnClickListener(v -> PtCancelCaseActivity.start(this, REQUEST_CANCEL_CASE));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        loadData();
    }

    @Override
    public void loadData() {
        presenter.refresh();
    }

    /** With no call the activity offers call 120; with one it offers the doctor and shows the call. */
    @Override
    public void showRescue(CurrentRescue rescue) {
        this.rescue = rescue;
        // The cast requires this fragment to be hosted by PtHomeActivity.
        PtHomeActivity activity = (PtHomeActivity) getActivity();
        // With no call, clearRescue also stops the delayed refresh, so reloading ends once the
        // call is gone.
        if (rescue == null) {
            activity.showCall120Button();
            llRescue.setVisibility(View.GONE);
            mapHelper.clearRescue();
            return;
        }
        activity.showContractDoctorButton();
        llRescue.setVisibility(View.VISIBLE);
        statuses.clear();
        statuses.add(new CaseStatusInfo(LabelMapper.getStatusLabel(rescue.rescueStatus, 0)));
        // The progress list starts with the current status, then STEPS from last to first, keeping
        // only steps below it: status 6 gives the labels for 6, 5, 4 and 1; status 1 gives only
        // its own label.
        for (int i = STEPS.length - 1; i >= 0; i--) {
            if (STEPS[i] < rescue.rescueStatus) {
                statuses.add(new CaseStatusInfo(LabelMapper.getStatusLabel(STEPS[i], 0)));
            }
        }
        adapter.notifyDataSetChanged();
        mapHelper.showRescuePoint(rescue.rescueLat, rescue.rescueLng);
        // An ambulanceId of 0 skips the lookup, so no new route is asked for and any route line
        // already drawn stays.
        if (rescue.ambulanceId != 0) {
            presenter.loadAmbulance(rescue.ambulanceId);
        }
        // Every showRescue arms the delay again, replacing any refresh that is still waiting.
        mapHelper.startRefresh(REFRESH_INTERVAL);
    }

    /** The route from the ambulance to the call's point. */
    @Override
    public void showAmbulance(AmbulanceLocation location) {
        // A position that arrives after the call became null is dropped; the true flag makes the
        // camera fit the route.
        if (rescue != null) {
            mapHelper.searchRoute(new LatLonPoint(location.latitude, location.longitude),
                    new LatLonPoint(rescue.rescueLat, rescue.rescueLng), true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CANCEL_CASE && resultCode == Activity.RESULT_OK) {
            presenter.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // mapView is null when no view was ever created, and then there is no map state to save.
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The waiting refresh is removed before the map is destroyed, so none runs after the view
        // is gone.
        mapHelper.stopRefresh();
        mapView.onDestroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released here rather than in onDestroyView, so it outlives the
        // fragment's views.
        presenter.destroy();
    }
}
