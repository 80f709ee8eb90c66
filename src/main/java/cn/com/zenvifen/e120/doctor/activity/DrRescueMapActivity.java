/*
 * Shows a rescue on a map: a marker at the rescue position, a status line and, once four runtime
 * permissions are granted, the device's own location drawn with a custom icon. On resume, when the
 * user id is not 0 and the work status is not 2, the presenter's repository fetches the current
 * order. The result goes, on the main thread, to a RescueInfoConsumer built on the presenter.
 * showDetailEntry is the view callback that draws a record. The map view's lifecycle calls are
 * forwarded from the matching activity callbacks.
 */
package cn.com.zenvifen.e120.doctor.activity;

import a.b.i.a.AppUtils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import app.common.base.BaseActivity;
import app.common.core.LabelMapper;
import app.rescue.view.DetailEntryView;
import cn.com.zenvifen.e120.doctor.presenter.RescueInfoConsumer;
import cn.com.zenvifen.e120.doctor.presenter.RescueMapPresenter;
import app.hospital.bean.RescueRecord;
import app.account.AccountManager;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class DrRescueMapActivity extends BaseActivity implements DetailEntryView {

  /**
   * Order matters: both permission checks test indexes 0 to 3, and the whole array is requested
   * under code 1.
   */
  public static final String[] permissions =
      new String[] {
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
      };

  @BindView(R.id.toolbar)
  public CenterTitleActionbar toolbar;

  @BindView(R.id.map_view)
  public TextureMapView mapView;
  @BindView(R.id.tv_rescue_status)
  public TextView tvRescueStatus;

  /**
   * Created in initPresenter and disposed in onDestroy.
   */
  public RescueMapPresenter presenter;
  public MyLocationStyle myLocationStyle;
  public AMap aMap;
  public LatLng rescueLatLng;
  public Marker rescueMarker;
  /**
   * Set once the permission dialog has been requested, so checkPermissions does not ask again
   * while this activity instance lives.
   */
  public boolean permissionsRequested;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // mapView is bound only in initView, so that method must have run before any of these
    // forwarding callbacks.
    mapView.onDestroy();
    presenter.dispose();
  }

  @Override
  public void onPause() {
    super.onPause();
    mapView.onPause();
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    // Code 1 matches the one passed to requestPermissions. The grant results are not read; every
    // permission is checked again, so all four must be granted for the location layer to start.
    // Any refusal shows a long toast asking for storage, phone state and location access.
    if (requestCode == 1) {
      if (ContextCompat.checkSelfPermission(this, DrRescueMapActivity.permissions[0])
              == PackageManager.PERMISSION_GRANTED
          && ContextCompat.checkSelfPermission(this, DrRescueMapActivity.permissions[1])
              == PackageManager.PERMISSION_GRANTED
          && ContextCompat.checkSelfPermission(this, DrRescueMapActivity.permissions[2])
              == PackageManager.PERMISSION_GRANTED
          && ContextCompat.checkSelfPermission(this, DrRescueMapActivity.permissions[3])
              == PackageManager.PERMISSION_GRANTED) {
        initLocation();
      } else {
        AppUtils.showLongToast(this, "请开启权限，地图显示需要外部存储读写、访问电话状态、定位权限");
      }
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onResume() {
    super.onResume();
    mapView.onResume();

    // No fetch happens when the user id is 0 or the work status is 2, although the map itself
    // still resumes.
    if (AccountManager.getInstance(this).getUserId() == 0) {
      return;
    }

    if (AccountManager.getInstance(this).getWorkStatus() == 2) {
      return;
    }
    // The consumer is built on the presenter, and observeOn moves its call onto the main thread,
    // where views may be touched.
    RescueMapPresenter presenter = this.presenter;
    presenter
        .rescueRepository
        .fetchCurrentOrder()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new RescueInfoConsumer(presenter));
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    mapView.onSaveInstanceState(outState);
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    setContentView(R.layout.activity_dr_rescue_map);
    ButterKnife.bind(this);
    setupToolbar(toolbar);
    // The map view must receive onCreate with the saved state before getMap is used.
    mapView.onCreate(savedInstanceState);
    // getMap is called only while aMap is still unset.
    if (aMap == null) {
      aMap = mapView.getMap();
    }
    UiSettings uiSettings = aMap.getUiSettings();
    uiSettings.setScaleControlsEnabled(false);
    uiSettings.setZoomControlsEnabled(false);
  }

  @Override
  public void initPresenter() {

    presenter =
        new RescueMapPresenter(this, AppUtils.getDutyRepository(this), AppUtils.getRescueRepository(this));
  }

  @Override
  public void hideLoading() {}

  @Override
  public void showCode(int code, String message) {}

  @Override
  public void showDetailEntry(RescueRecord record) {
    // A null record leaves the screen unchanged. Otherwise the status text is the fixed prefix
    // followed by the label LabelMapper derives from the rescue status and the driver-confirm
    // status.
    if (record != null) {
      tvRescueStatus.setText(
          new StringBuilder("当前状态：")
              .append(
                  LabelMapper.getStatusLabel(record.rescueStatus, record.driverConfirmStatus))
              .toString());
      // Stored before checkPermissions runs, so getRescueLatLng already returns this record's
      // position when initLocation may start the location layer.
      rescueLatLng = new LatLng(record.rescueLat, record.rescueLng);
      checkPermissions();

      // The record is reloaded on every resume, so the marker of the previous load is replaced.
      if (rescueMarker != null) rescueMarker.remove();
      // Anchor (0.5, 0.86) places the point at the horizontal centre, 86% of the way down the
      // icon, so the lower part of the icon sits on the rescue spot.
      rescueMarker = aMap.addMarker(
          new MarkerOptions()
              .position(rescueLatLng)
              .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_sos_v2))
              .anchor(0.5f, 0.86f));
    }
  }

  /**
   * When all four permissions are granted, the location layer starts at once. Otherwise the
   * request goes out only the first time, and a later grant arrives through
   * onRequestPermissionsResult.
   */
  public final void checkPermissions() {
    if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(this, permissions[1])
            == PackageManager.PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(this, permissions[2])
            == PackageManager.PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(this, permissions[3])
            == PackageManager.PERMISSION_GRANTED) {
      initLocation();
    } else if (!permissionsRequested) {
      // Asked once per screen: the dialog pauses and resumes the screen, which reloads the record.
      permissionsRequested = true;
      ActivityCompat.requestPermissions(this, permissions, 1);
    }
  }

  /**
   * @description 初始化定位蓝点样式类myLocationStyle
   */
  public final void initLocation() {
    myLocationStyle = new MyLocationStyle();
    myLocationStyle.myLocationIcon(
        BitmapDescriptorFactory.fromResource(R.drawable.dr_ic_details_doctor));
    myLocationStyle.strokeWidth(0.0f);
    // Location updates arrive every 2000 ms; a stroke width of 0 draws no outline around the
    // location marker.
    myLocationStyle.interval(2000L);
    // Each call builds a new style and installs a new MyLocationChangeListener on this activity.
    // Because the setter replaces the previous listener, repeated calls from later records do not
    // stack listeners.
    aMap.setMyLocationEnabled(true);
    aMap.setOnMyLocationChangeListener(new MyLocationChangeListener(this));
    aMap.setMyLocationStyle(myLocationStyle.myLocationType(0));
  }

  /**
   * Static accessors that give classes holding this activity access to the map and the last rescue
   * position. getRescueLatLng returns null until the first non-null record arrives.
   */
  public static AMap getAMap(DrRescueMapActivity activity) {
    return activity.aMap;
  }

  public static LatLng getRescueLatLng(DrRescueMapActivity activity) {
    return activity.rescueLatLng;
  }
}
