/*
 * Shows one hospital's details and its map position to the doctor, and lets the doctor phone the
 * hospital or confirm it as the patient's destination. start() packs a HospitalInfo and a rescue
 * status into the intent. initView binds the views and takes the AMap from the map view, and
 * initPresenter builds the presenter and reads both extras. bindData needs both of those done
 * first: it fills the labels, picks the send button's text, checks permissions and drops a
 * hospital marker. The send button's text later decides which server call is made, and resume,
 * pause, destroy and save-state are passed on to the map view.
 */
package cn.com.zenvifen.e120.doctor.activity;

import a.b.i.a.AppUtils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import app.common.base.BaseActivity;
import app.common.base.BaseCallback;
import app.network.api2.DutyRepository;
import app.emergency.rescue.client.doctor.listener.HospitalLocationChangeListener;
import app.model.medicalopt.HospitalInfo;
import app.emergency.rescue.client.doctor.presenter.ChangeHospitalObserver;
import app.emergency.rescue.client.doctor.presenter.HospitalDetailPresenter;
import app.emergency.rescue.client.doctor.presenter.SendHospitalObserver;
import app.rescue.view.ToastView;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 医生端医院详情界面，展示医院详情相关信息
 */
public class DrHospitalDetailActivity extends BaseActivity implements ToastView {

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.map_view)
    public TextureMapView mapView;
    @BindView(R.id.tv_hospital_level)
    public TextView tvHospitalLevel;
    @BindView(R.id.tv_hospital_name)
    public TextView tvHospitalName;
    @BindView(R.id.tv_hospital_distance)
    public TextView tvHospitalDistance;
    @BindView(R.id.tv_hospital_address)
    public TextView tvHospitalAddress;
    @BindView(R.id.tv_hospital_type)
    public TextView tvHospitalType;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_has_medical_insurance)
    public TextView tvHasMedicalInsurance;
    @BindView(R.id.tv_hospital_introduction)
    public TextView tvHospitalIntroduction;
    @BindView(R.id.btn_send_hospital)
    public Button btnSendHospital;

    /**
     * Filled from the launching intent in initPresenter. bindData and both click handlers read it
     * directly, so the activity expects to be started through start().
     */
    public HospitalInfo hospitalModel;
    /**
     * Taken from mapView in initView; bindData and setupMyLocation both use it, so neither may run
     * before initView.
     */
    public AMap map;
    /**
     * Built anew on each setupMyLocation call, which can happen from bindData or from the
     * permission callback.
     */
    public MyLocationStyle myLocationStyle;
    /**
     * Created in initPresenter; the send button handler reaches straight into its callback and
     * repository fields, and onDestroy disposes it.
     */
    public HospitalDetailPresenter presenter;
    /**
     * Becomes 0 when the intent has no such extra; only 7 and 8 switch the send button to the
     * change-hospital label.
     */
    public int rescueStatus;

    /**
     * Order matters: the permission checks in bindData and onRequestPermissionsResult index this
     * array 0 to 3. All four must be granted before the location layer is turned on.
     */
    public static final String[] requiredPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Static accessors that hand back the given activity's map and hospital fields.
     */
    public static AMap getMap(DrHospitalDetailActivity activity) {
        return activity.map;
    }

    public static HospitalInfo getHospitalModel(DrHospitalDetailActivity activity) {
        return activity.hospitalModel;
    }

    /**
     * The "DrHospitalModel" and "rescueStatus" keys written here must stay in step with the keys
     * initPresenter reads back.
     */
    public static void start(Context context, HospitalInfo hospitalModel, int rescueStatus) {
        Intent starter = new Intent(context, DrHospitalDetailActivity.class);
        starter.putExtra("DrHospitalModel", hospitalModel);
        starter.putExtra("rescueStatus", rescueStatus);
        context.startActivity(starter);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dr_hospital_detail);
        ButterKnife.bind(this);

        setupToolbar(toolbar);

        // The map view gets the saved state before its map is read, and the map is only fetched
        // while the field is still null.
        mapView.onCreate(savedInstanceState);
        if (map == null) {
            map = mapView.getMap();
        }
        UiSettings uiSettings = map.getUiSettings();
        // Scale bar and zoom buttons are switched off on this map.
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
    }

    @Override
    public void initPresenter() {
        presenter = new HospitalDetailPresenter(this, AppUtils.getDutyRepository(this));

        hospitalModel = getIntent().getParcelableExtra("DrHospitalModel");
        // A missing status extra becomes 0, which bindData turns into the patient_in_car label.
        rescueStatus = getIntent().getIntExtra("rescueStatus", 0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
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
    public void onDestroy() {
        super.onDestroy();
        // The presenter is disposed before the map view is torn down.
        presenter.dispose();
        mapView.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void bindData() {
        tvHospitalName.setText(hospitalModel.hosName);
        tvHospitalAddress.setText(hospitalModel.hosAddress);
        // AppUtils.divide gets the distance and 1000 as strings with 1 as its last argument, and
        // the unit_km string is appended to what it returns.
        tvHospitalDistance.setText(AppUtils.divide(hospitalModel.distance + "", 1000 + "", 1) + getString(R.string.unit_km));
        tvHospitalLevel.setText(hospitalModel.hosLevel);
        tvHospitalType.setText(hospitalModel.hosType);
        tvPhone.setText(hospitalModel.hosPhone);
        // Only the value 1 shows 是; 0 or any other number shows 否.
        tvHasMedicalInsurance.setText(hospitalModel.hosMedicalInsurance == 1 ? "是" : "否");
        tvHospitalIntroduction.setText(hospitalModel.hosIntro);
        // Status 7 or 8 gives the make_sure_change label; anything below 7, including the default
        // 0, and anything from 9 up gives patient_in_car. onViewClicked later compares the button
        // text against make_sure_change to choose the request.
        if (rescueStatus >= 7 && rescueStatus < 9) {
            btnSendHospital.setText(R.string.make_sure_change);
        } else {
            btnSendHospital.setText(R.string.patient_in_car);
        }
        //判断位置权限是否开启
        if (ContextCompat.checkSelfPermission(this, requiredPermissions[0]) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, requiredPermissions[1]) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, requiredPermissions[2]) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, requiredPermissions[3]) == PackageManager.PERMISSION_GRANTED) {//已开启
            // Each permission is checked again on every bindData call, so if all are already held
            // the request dialog is skipped.
            setupMyLocation();
        } else {//未开启
            // Request code 1 is the case handled in onRequestPermissionsResult, which turns on the
            // location layer once all four are held.
            ActivityCompat.requestPermissions(this, requiredPermissions, 1);
        }
        // The hospital marker is added whether or not permissions were granted, so the destination
        // shows even without the location layer.
        LatLng hosLatLng = new LatLng(hospitalModel.hosLat, hospitalModel.hosLng);
        // Anchor 0.5, 0.86 puts the map position at the icon's horizontal centre and 86% of its
        // height down, near its bottom edge.
        map.addMarker(new MarkerOptions().position(hosLatLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_help))
                .anchor(0.5f, 0.86f));
    }

    @OnClick({R.id.btn_contact_hospital, R.id.btn_send_hospital})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_contact_hospital://联系方式
                // A null or empty phone number shows a toast instead of opening the dialer.
                if (TextUtils.isEmpty(hospitalModel.hosPhone)) {
                    AppUtils.showShortToast(this, "暂无联系方式");
                } else {
                    // ACTION_DIAL only fills the number into the dialer and does not place the
                    // call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(new StringBuilder("tel:").append(hospitalModel.hosPhone).toString()));
                    startActivity(intent);
                }
                break;
            case R.id.btn_send_hospital://送达医院
                // The label set in bindData picks the call: make_sure_change sends
                // updateVisitHospital through doctorApi, and any other label sends
                // confirmVisitHospital through rescueFlowApi.
                if (btnSendHospital.getText().toString().equals(getString(R.string.make_sure_change))) {
                    //确认变更医院
                    long hosId = hospitalModel.hosId;
                    // Loading is only shown when the presenter still has a callback attached.
                    BaseCallback callback = presenter.callback;
                    if (callback != null) {
                        callback.showLoading();
                    }
                    DutyRepository repository = presenter.repository;
                    // Doctor id and rescue id come from the repository's prefs, and 2 is passed as
                    // it stands. The result is observed on the main thread by a
                    // ChangeHospitalObserver that holds the presenter.
                    repository.doctorApi.updateVisitHospital(repository.prefs.getDocId(), 2,
                            repository.prefs.getRescueId(), hosId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ChangeHospitalObserver(presenter));
                } else {
                    long hosId = hospitalModel.hosId;
                    BaseCallback callback = presenter.callback;
                    if (callback != null) {
                        callback.showLoading();
                    }
                    DutyRepository repository = presenter.repository;
                    // Same arguments as the change call, but sent through rescueFlowApi and
                    // handled by SendHospitalObserver.
                    repository.rescueFlowApi.confirmVisitHospital(repository.prefs.getDocId(), 2,
                            repository.prefs.getRescueId(), hosId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SendHospitalObserver(presenter));
                }
                break;
        }
    }

    @Override
    public void showToastText(String message) {
        // A null or empty message skips the toast, but the screen still returns to DrMainActivity.
        if (!TextUtils.isEmpty(message)) {
            AppUtils.showShortToast(this, message);
        }
        Intent intent = new Intent(this, DrMainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP drops activities above an existing DrMainActivity in the task,
        // and finish() closes this screen in either case.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1://位置权限请求回调
                // grantResults is not read; the live permission state is checked instead, so the
                // layer turns on only when every entry is held, however the dialog was answered.
                if (ContextCompat.checkSelfPermission(this, requiredPermissions[0]) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, requiredPermissions[1]) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, requiredPermissions[2]) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, requiredPermissions[3]) == PackageManager.PERMISSION_GRANTED) {//已开启
                    setupMyLocation();
                } else {
                    // With any permission missing, the location layer stays off while the marker
                    // from bindData remains.
                    AppUtils.showLongToast(this, "请开启权限，地图显示需要外部存储读写、访问电话状态、定位权限");
                }
                break;
        }
        // Request codes other than 1 only reach the superclass.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Turns on the location layer with the doctor icon, a zero-width accuracy-circle outline, a
     * 2000 ms interval and location type 0, and sends position updates to a
     * HospitalLocationChangeListener built with this activity. It runs from bindData or from the
     * permission callback, so it may run after bindData has returned.
     */
    public final void setupMyLocation() {
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.dr_ic_details_doctor));
        myLocationStyle.strokeWidth(0f);
        myLocationStyle.interval(2000);
        map.setMyLocationEnabled(true);// 显示定位层并可触发定位
        map.setOnMyLocationChangeListener(new HospitalLocationChangeListener(this));
        map.setMyLocationStyle(myLocationStyle.myLocationType(0));
    }

}
