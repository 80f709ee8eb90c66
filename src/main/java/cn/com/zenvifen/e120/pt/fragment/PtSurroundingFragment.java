/*
 * Gets one fix of the helper's position and then shows the hospitals near it as map markers and
 * list rows. loadData asks PtHomeActivity's location helper for a fix, which arrives in
 * onLocationChanged and goes to the presenter; the presenter's answer comes to showHospitals.
 * Markers and rows are built from the same list in the same order, so a row's position picks its
 * marker. The TextureMapView is forwarded each of the fragment's lifecycle calls.
 */
package cn.com.zenvifen.e120.pt.fragment;

import a.b.i.a.AppUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

import app.helper.bean.NearbyHospitals;
import app.model.medicalopt.HospitalInfo;
import app.shared.client.core.patient.presenter.NearbyPresenter;
import app.shared.client.core.patient.view.NearbyView;
import app.shared.lib.core.ui.base.BaseFragment;
import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.pt.activity.PtHomeActivity;
import cn.com.zenvifen.e120.sdk.gaode.HomeMapHelper;

/**
 * The surrounding tab: hospitals near the helper's position on the map and in a list, nearest
 * first; a row shows its hospital's window on the map.
 */
public class PtSurroundingFragment extends BaseFragment implements NearbyView, AMapLocationListener {
    public NearbyPresenter presenter;
    public TextureMapView mapView;
    public HomeMapHelper mapHelper;
    public ListView lvHospital;
    /**
     * Replaced in each showHospitals by the map helper's own marker list, which stays
     * index-matched to the ListView rows.
     */
    public List<Marker> markers = new ArrayList<>();

    @Override
    public void initPresenter() {
        presenter = new NearbyPresenter(this, AppUtils.getLocationRepository(getContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pt_surrounding, container, false);
        mapView = view.findViewById(R.id.map_view);
        mapView.onCreate(savedInstanceState);
        mapHelper = new HomeMapHelper(getContext(), mapView);
        lvHospital = view.findViewById(R.id.lv_hospital);
        // The tapped row's position selects the marker built from the same hospital.
        lvHospital.setOnItemClickListener((parent, row, position, id) -> markers.get(position).showInfoWindow());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        loadData();
    }

    /** One fix of the helper's position, then the hospitals around it. */
    @Override
    public void loadData() {
        // The cast requires hosting by PtHomeActivity; the fix is delivered to this fragment as
        // the listener.
        PtHomeActivity.getLocationHelper((PtHomeActivity) getActivity()).startLocation(null, true, 0, false, this);
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // The presenter takes longitude first, then latitude.
        presenter.loadNearby(location.getLongitude(), location.getLatitude());
    }

    @Override
    public void showHospitals(NearbyHospitals hospitals) {
        // A null hosList is treated as empty, which removes old markers and empties the list.
        List<HospitalInfo> list = hospitals.hosList != null ? hospitals.hosList : new ArrayList<HospitalInfo>();
        markers = mapHelper.showHospitals(list);
        List<String> rows = new ArrayList<>();
        for (HospitalInfo hospital : list) {
            // The distance is divided by 1000 and shown with one decimal, so 2340 becomes "2.3km".
            rows.add(hospital.hosName + "  " + String.format("%.1fkm", hospital.distance / 1000));
        }
        lvHospital.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows));
        // The first hospital's window opens without a tap; an empty answer opens none.
        if (!markers.isEmpty()) {
            markers.get(0).showInfoWindow();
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
        if (mapView != null) {
            // mapView is null when no view was ever created, and then there is no map state to
            // save.
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with mapView.onCreate in onCreateView.
        mapView.onDestroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released when the fragment itself is destroyed.
        presenter.destroy();
    }
}
