/*
 * Lists hospitals for the doctor to pick from. On load the presenter fetches the specialties,
 * shown in a horizontal strip, and, after a single location fix, the hospitals near that position;
 * both arrive through showCenterPage and showHosPage. The full hospital list is kept in
 * allHospitals, and filter() copies into hospitals the ones whose comma-separated specialties
 * include the selected one. Tapping a row starts the detail screen with that hospital and the
 * rescueStatus passed to start().
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import a.b.i.a.AppUtils;
import app.common.adapter.ItemClickCallback;
import app.common.base.BaseActivity;
import app.model.medicalopt.CenterList;
import app.model.medicalopt.ConfigItem;
import app.model.medicalopt.HospitalInfo;
import app.model.medicalopt.HospitalList;
import app.rescue.view.HosPageView;
import butterknife.ButterKnife;
import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.doctor.adapter.DrHospitalAdapter;
import cn.com.zenvifen.e120.doctor.adapter.DrHospitalTypeAdapter;
import cn.com.zenvifen.e120.doctor.presenter.SelectHospitalPresenter;
import cn.com.zenvifen.e120.driver.R;

/**
 * Hospitals around the doctor's position, nearest first, narrowed to the chosen specialty by the
 * filter button; a row opens the hospital's detail with the rescue status this screen was
 * started with.
 */
public class DrSelectHospitalActivity extends BaseActivity implements HosPageView, ItemClickCallback, AMapLocationListener {

    public CenterTitleActionbar toolbar;
    public RecyclerView rvHospitalType;
    public RecyclerView rvHospital;

    public SelectHospitalPresenter presenter;
    /**
     * The adapters hold the types and hospitals lists themselves, so these lists are cleared and
     * refilled in place rather than replaced, or the adapters would keep showing the old contents.
     */
    public List<ConfigItem> types;
    /**
     * Unfiltered result of the last hospital load; filter() reads from it and never changes it.
     */
    public List<HospitalInfo> allHospitals;
    public List<HospitalInfo> hospitals;
    public DrHospitalTypeAdapter typeAdapter;
    public DrHospitalAdapter hospitalAdapter;
    public AMapLocationClient locationClient;
    /**
     * Read from the intent in initParams, 0 when the extra is absent; it is only passed on to the
     * detail screen.
     */
    public int rescueStatus;

    public static void start(Context context, int rescueStatus) {
        Intent intent = new Intent(context, DrSelectHospitalActivity.class);
        intent.putExtra("rescueStatus", rescueStatus);
        context.startActivity(intent);
    }

    @Override
    public void initParams() {
        rescueStatus = getIntent().getIntExtra("rescueStatus", 0);
    }

    @Override
    public void initPresenter() {
        presenter = new SelectHospitalPresenter(this, AppUtils.getDutyRepository(this));
    }

    @Override
    public void initData() {
        types = new ArrayList<>();
        allHospitals = new ArrayList<>();
        hospitals = new ArrayList<>();
        typeAdapter = new DrHospitalTypeAdapter(this, types);
        hospitalAdapter = new DrHospitalAdapter(this, hospitals);
        // Routes row taps from the hospital adapter to onItemClick below.
        hospitalAdapter.itemClickCallback = this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dr_select_hospital);
        ButterKnife.bind(this);
        setupToolbar(toolbar);
        toolbar.setTitle("选择医院");
        // Uses the adapters made in initData, so initData must have run before this.
        rvHospitalType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvHospitalType.setAdapter(typeAdapter);
        rvHospital.setLayoutManager(new LinearLayoutManager(this));
        rvHospital.setAdapter(hospitalAdapter);
    }

    /**
     * The hospital list waits for one position fix, as their distances are measured from it.
     */
    @Override
    public void loadData() {
        presenter.loadSpecialties();
        locationClient = new AMapLocationClient(this);
        // setOnceLocation(true) asks for a single fix, so hospitals are requested once per screen
        // rather than on every position update.
        locationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        presenter.loadHospitals(location.getLongitude(), location.getLatitude());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        locationClient.onDestroy();
        presenter.dispose();
    }

    @Override
    public void showCenterPage(CenterList centerPage) {
        types.clear();
        // A null list leaves the strip empty rather than failing.
        if (centerPage.list != null)
            types.addAll(centerPage.list);
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showHosPage(HospitalList hosPage) {
        allHospitals.clear();
        // A null hosList empties the list; filter() then runs with the current selection, so a
        // specialty chosen before the hospitals arrived still applies.
        if (hosPage.hosList != null)
            allHospitals.addAll(hosPage.hosList);
        filter();
    }

    /**
     * The filter button; with no specialty chosen every hospital is listed.
     */
    public void onViewClicked(View view) {
        filter();
    }

    public final void filter() {
        int selected = typeAdapter.selectedPosition;
        // A selection outside types, such as a negative index or one left over after types shrank,
        // yields null, which means no filtering.
        String specialty = selected >= 0 && selected < types.size() ? types.get(selected).configName : null;
        hospitals.clear();
        for (HospitalInfo hospital : allHospitals) {
            // hosSpecialty is split on commas without trimming, so "a,b" matches specialty "b" but
            // "a, b" yields " b" and does not; a hospital with a null or empty hosSpecialty is
            // dropped whenever a specialty is selected.
            if (specialty == null || (!TextUtils.isEmpty(hospital.hosSpecialty)
                    && Arrays.asList(hospital.hosSpecialty.split(",")).contains(specialty)))
                hospitals.add(hospital);
        }
        hospitalAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
        // Positions at or past the size of the filtered list are ignored.
        if (position < hospitals.size())
            DrHospitalDetailActivity.start(this, hospitals.get(position), rescueStatus);
    }
}
