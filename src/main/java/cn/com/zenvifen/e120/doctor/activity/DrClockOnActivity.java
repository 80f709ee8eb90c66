/*
 * Lets a doctor pick on-duty or off-duty status, a duty type and an optional ambulance, then
 * submits the choice through ClockOnPresenter and returns RESULT_OK to the fragment that started
 * it. loadData requests the doctor's current duty info and the duty-type list. The OrderView
 * callbacks showDoctorInfo and showOrderDetail fill the radio buttons and labels from those
 * results. Clicks on the type and plate rows open item dialogs, and the confirm button sends the
 * result. dutyType and ambulanceId are the shared state: they start from the server's doctor info,
 * are replaced when a loaded list lacks them, and are what an on-duty clock-on sends. Static
 * accessors expose onlineTypes, carList, dutyType and ambulanceId to code outside the class.
 */
package cn.com.zenvifen.e120.doctor.activity;

import a.b.i.a.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.base.BaseCallback;
import app.common.bean.AmbulanceItem;
import app.common.bean.ConfigItem;
import app.common.bean.ConfigList;
import app.listener.activity.ClockOnCarPlateDialogListener;
import app.listener.activity.ClockOnOnlineTypeDialogListener;
import app.listener.activity.ClockOnRadioListener;
import app.model.medicalopt.DoctorInfo;
import app.model.medicalopt.OptPage;
import app.rescue.mobile.client.doctor.prefs.SessionStore;
import app.client.core.module.doctor.presenter.CarListConsumer;
import app.client.core.module.doctor.presenter.ClockOnDataConsumer;
import app.client.core.module.doctor.presenter.ClockOnPresenter;
import app.rescue.view.OrderView;
import app.common.base.BaseActivity;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.helper.CustomerDialogHelper;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class DrClockOnActivity extends BaseActivity implements OrderView {
   @BindView(R.id.toolbar)
   public CenterTitleActionbar toolbar;
   @BindView(R.id.rb_offline)
   public RadioButton rbOffline;
   @BindView(R.id.rb_online)
   public RadioButton rbOnline;
   @BindView(R.id.rg_work_status)
   public RadioGroup rgWorkStatus;
   @BindView(R.id.tv_online_type)
   public TextView tvOnlineType;
   @BindView(R.id.ll_online_type_select)
   public LinearLayout llOnlineTypeSelect;
   @BindView(R.id.tv_car_plate)
   public TextView tvCarPlate;
   @BindView(R.id.tv_car_driver)
   public TextView tvCarDriver;
   @BindView(R.id.ll_bind_car)
   public LinearLayout llBindCar;
   /**
    * Names of these duty types fill the type dialog; the list is replaced on each showOrderDetail.
    */
   public List<ConfigItem> onlineTypes;
   /**
    * Ambulances from the last showOptPage; entry i here matches dialog entry i+1, because dialog
    * entry 0 is the no-vehicle choice.
    */
   public List<AmbulanceItem> carList;
   public CustomerDialogHelper dialogHelper;
   public ClockOnPresenter presenter;
   /**
    * Ambulance id sent with an on-duty clock-on; showOptPage sets it to 0 when no listed ambulance
    * matches, and the off-duty submission sends 0 in its place.
    */
   public int ambulanceId;
   /**
    * Status from the server's doctor info: 2 checks the off-duty button, and any other value
    * checks the on-duty one.
    */
   public int dutyStatus;
   /**
    * Duty type id sent with an on-duty clock-on; seeded from doctor info and replaced by the first
    * listed type when the loaded list lacks it.
    */
   public int dutyType;

   /**
    * Starts the screen for a result, so the fragment gets RESULT_OK after a successful clock-on
    * and can reread the duty status saved in the session.
    */
   public static void start(Fragment fragment, int requestCode) {
      fragment.startActivityForResult(new Intent(fragment.getContext(), DrClockOnActivity.class), requestCode);
   }

   /**
    * Static setters assign the field and return the same value, so a caller can use the assignment
    * inline.
    */
   public static int setAmbulanceId(DrClockOnActivity activity, int ambulanceId) {
      activity.ambulanceId = ambulanceId;
      return ambulanceId;
   }

   public static int setDutyType(DrClockOnActivity activity, int dutyType) {
      activity.dutyType = dutyType;
      return dutyType;
   }

   /**
    * Static getters return the live lists, not copies, so a caller sees later refills and its
    * changes affect this screen.
    */
   public static List<ConfigItem> getOnlineTypes(DrClockOnActivity activity) {
      return activity.onlineTypes;
   }

   public static List<AmbulanceItem> getCarList(DrClockOnActivity activity) {
      return activity.carList;
   }

   /**
    * The status is stored in the session before finishing, so the caller reads
    * the new value.
    */
   @Override
   public void showClockOnResult(int dutyStatus, String message) {
      SessionStore.getInstance(this).saveDutyStatus(dutyStatus);
      setResult(RESULT_OK);
      finish();
   }

   @Override
   public void initData() {
      presenter = new ClockOnPresenter(this, AppUtils.getDutyRepository(this), AppUtils.getProfileService(this));
      dialogHelper = new CustomerDialogHelper(this);
      // The lists start empty and are later cleared and refilled in place, so references returned
      // by the getters stay current.
      onlineTypes = new ArrayList<>();
      carList = new ArrayList<>();
   }

   @Override
   public void initView(Bundle savedInstanceState) {
      setContentView(R.layout.activity_dr_clock_on);
      ButterKnife.bind(this);
      setupToolbar(toolbar);
      // The group listener also fires when showDoctorInfo checks a button in code, not only on
      // user taps.
      rgWorkStatus.setOnCheckedChangeListener(new ClockOnRadioListener(this));
   }

   @Override
   public void loadData() {
      ClockOnPresenter clockOnPresenter = presenter;
      BaseCallback callback = clockOnPresenter.callback;
      // Loading is shown only when a callback is attached. The concatenation below subscribes to
      // the doctor info before the duty types and holds any error until both have finished, so one
      // failed request does not block the other's result.
      if (callback != null) {
         callback.showLoading();
      }
      // Loads the doctor's current duty info and the selectable duty types together
      Observable.concatArrayDelayError(clockOnPresenter.dutyRepository.fetchDoctorInfo(),
                  clockOnPresenter.profileService.fetchDutyTypes())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ClockOnDataConsumer(clockOnPresenter));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      presenter.dispose();
   }

   @OnClick({R.id.btn_sure, R.id.ll_online_type, R.id.ll_car_plate})
   public void onViewClicked(View view) {
      switch (view.getId()) {
         case R.id.ll_online_type:
            // content stays null when no types are loaded, which selects the toast branch below.
            String[] content = null;
            if (onlineTypes != null && onlineTypes.size() > 0) {
               content = new String[onlineTypes.size()];
               for (int i = 0; i < content.length; i++) {
                  content[i] = onlineTypes.get(i).configName;
               }
            }
            if (content == null) {
               AppUtils.showShortToast(DrClockOnActivity.this, "当前无可选上班类型");
            } else {
               // The label's current text is passed as the selected value, and the item listener
               // is set on the helper after the dialog is opened.
               String selectedValue = tvOnlineType.getText().toString();
               dialogHelper.showItemDialog(content, selectedValue);
               dialogHelper.onItemSelectListener = new ClockOnOnlineTypeDialogListener(this);
            }
            break;
         case R.id.ll_car_plate:
            ClockOnPresenter clockOnPresenter = presenter;
            // Ambulances are listed for the hospital stored in the default preferences
            long hosId = PreferenceManager.getDefaultSharedPreferences(SessionStore.getInstance(this).store.context)
                  .getLong("hosId", 0L);
            // hosId is 0 when the key was never stored; loading is shown only if the presenter has
            // a callback.
            BaseCallback callback = clockOnPresenter.callback;
            if (callback != null) {
               callback.showLoading();
            }
            clockOnPresenter.profileService.service.getWorkAmbulanceList(hosId)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new CarListConsumer(clockOnPresenter));
            break;
         case R.id.btn_sure:
            // Off-duty submits status 2 with type and ambulance 0. On-duty submits status 1 with
            // the current dutyType and ambulanceId, but only when the type label has text. With
            // neither button checked, a toast asks for a status.
            if (rbOffline.isChecked()) {
               presenter.clockOn(2, 0, 0);
            } else if (rbOnline.isChecked()) {
               if (tvOnlineType.length() <= 0) {
                  AppUtils.showShortToast(DrClockOnActivity.this, "请选择当前上班类型");
               } else {
                  presenter.clockOn(1, dutyType, ambulanceId);
               }

            } else {
               AppUtils.showShortToast(DrClockOnActivity.this, getString(R.string.please_select_current_work_status));
            }
            break;
      }
   }

   @Override
   public void showOrderDetail(ConfigList data) {
      // Clearing first means an empty or null response leaves no types and keeps the label
      // unchanged.
      onlineTypes.clear();
      if (data != null && data.size() > 0) {
         onlineTypes.addAll(data);
         boolean matched = false;
         // The loop does not break, so with duplicate ids the last match's name is shown. Example:
         // dutyType 3 with item ids 1 and 2 finds no match, so the label shows item 1's name and
         // dutyType becomes 1.
         for (ConfigItem configItem : data) {
            if (dutyType == configItem.configId) {
               matched = true;
               tvOnlineType.setText(configItem.configName);
            }
         }
         if (!matched) {
            tvOnlineType.setText(data.get(0).configName);
            dutyType = data.get(0).configId;
         }
      }
   }

   @Override
   public void showDoctorInfo(DoctorInfo data) {
      dutyStatus = data.dutyStatus;
      dutyType = data.dutyType;
      // Only status 2 checks off-duty; every other value, including unknown ones, checks on-duty.
      if (dutyStatus == 2) {
         rbOffline.setChecked(true);
      } else {
         rbOnline.setChecked(true);
      }
      ambulanceId = data.ambulanceId;
      // An empty plate or driver name falls back to the info_none string.
      tvCarPlate.setText(TextUtils.isEmpty(data.licensePlate) ? getString(R.string.info_none) : data.licensePlate);
      tvCarDriver.setText(TextUtils.isEmpty(data.bindDriverName) ? getString(R.string.info_none) : data.bindDriverName);
   }

   @Override
   public void showOptPage(OptPage data) {
      carList.clear();
      String[] content = null;
      boolean matched = false;
      // With N ambulances the dialog gets N+1 entries. Example: ambulance ids 5 and 7 with
      // ambulanceId 7 give three entries, with the no-vehicle label first, and show ambulance 7's
      // plate and driver.
      if (data.list.size() > 0) {
         carList.addAll(data.list);
         content = new String[carList.size() + 1];
         content[0] = "不绑定车辆";
         for (int i = 0; i < carList.size(); i++) {
            content[i + 1] = carList.get(i).licensePlate;
            if (ambulanceId == carList.get(i).ambulanceId) {
               matched = true;
               tvCarPlate.setText(carList.get(i).licensePlate);
               tvCarDriver.setText(carList.get(i).driverName);
            }
         }
      }
      // No match, including an empty list, resets ambulanceId to 0 and both labels to info_none
      // before any dialog opens.
      if (!matched) {
         ambulanceId = 0;
         tvCarPlate.setText(getString(R.string.info_none));
         tvCarDriver.setText(getString(R.string.info_none));
      }
      // An empty list shows a toast instead of a dialog; otherwise the plate label set above
      // becomes the dialog's selected value.
      if (content == null) {
         AppUtils.showShortToast(DrClockOnActivity.this, "当前无可选绑定救护车");
      } else {
         String selectedValue = tvCarPlate.getText().toString();
         dialogHelper.showItemDialog(content, selectedValue);
         dialogHelper.onItemSelectListener = new ClockOnCarPlateDialogListener(this);
      }
   }
}
