/*
 * Lets a driver go on or off duty. It loads the driver's duty record, the duty types and the
 * ambulances grouped by type for the stored hospital id, and fills the labels from them. The
 * driver picks a duty type, car type and plate from item dialogs, and the confirm button asks the
 * presenter to save the new status. Results come back through the RescueDetailView callbacks,
 * which set the shared fields dutyType, ambulanceId, dutyStatus, ambulanceData and onlineTypes
 * that the click handlers then read. initData must run before loadData, because loadData uses the
 * presenter that initData creates.
 */
package cn.com.zenvifen.e120.driver.activity;

import a.b.i.a.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.helper.CustomerDialogHelper;

import app.common.base.BaseActivity;
import app.common.bean.AmbulanceGroupResult;
import app.common.bean.AmbulanceGroup;
import app.common.bean.AmbulanceItem;
import app.common.bean.ConfigItem;
import app.common.bean.ConfigList;
import app.common.bean.ResponseWrapper;
import app.common.base.BaseCallback;
import app.account.AccountManager;
import app.hospital.bean.DriverInfo;
import app.driver.ui.ClockOnRadioListener;
import app.driver.ui.CarTypeSelectListener;
import app.driver.ui.CarPlateSelectListener;
import app.driver.ui.OnlineTypeSelectListener;
import app.rescue.presenter.DispatchPresenter;
import app.rescue.presenter.RescueDetailObserver;
import app.rescue.view2.RescueDetailView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class DriverClockOnActivity extends BaseActivity implements RescueDetailView{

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
    @BindView(R.id.tv_car_type)
    public TextView tvCarType;
    @BindView(R.id.tv_car_plate)
    public TextView tvCarPlate;
    @BindView(R.id.ll_bind_car)
    public LinearLayout llBindCar;

    /**
     * Opened for a result, so the caller receives the RESULT_OK that showMessage sets before
     * finishing.
     */
    public static void start(Activity context,int requestCode) {
        Intent starter = new Intent(context, DriverClockOnActivity.class);
        context.startActivityForResult(starter,requestCode);
    }

    /**
     * Static accessors for code outside the activity; the two setters return the value they store.
     */
    public static List<AmbulanceItem> findAmbulances(DriverClockOnActivity activity, String typeText) {
        return activity.findAmbulancesByType(typeText);
    }

    public static int setDutyType(DriverClockOnActivity activity, int dutyType) {
        activity.dutyType = dutyType;
        return dutyType;
    }

    public static int setAmbulanceId(DriverClockOnActivity activity, int ambulanceId) {
        activity.ambulanceId = ambulanceId;
        return ambulanceId;
    }

    public static List<ConfigItem> getOnlineTypes(DriverClockOnActivity activity) {
        return activity.onlineTypes;
    }

    public DispatchPresenter presenter;
    public CustomerDialogHelper dialogHelper;

    /**
     * Null until showCallInfo delivers it; the car type and plate handlers treat null as having no
     * choices.
     */
    public AmbulanceGroupResult ambulanceData;
    public int ambulanceId;
    public int dutyType;
    public int dutyStatus;
    /**
     * Filled by showDispatch and empty until then, so the duty type picker shows a toast instead
     * of a dialog before the list arrives.
     */
    public List<ConfigItem> onlineTypes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_driver_clock_on);
        ButterKnife.bind(this);
        setupToolbar(toolbar);

        // The listener is given the activity itself, so it can reach the fields below.
        rgWorkStatus.setOnCheckedChangeListener(new ClockOnRadioListener(this));
    }

    @Override
    public void initData() {
        presenter = new DispatchPresenter(this,AppUtils.getRescueRepository(this),AppUtils.getProfileService(this));
        dialogHelper = new CustomerDialogHelper(this);

        onlineTypes = new ArrayList<>();

    }

    @Override
    public void loadData() {
        // Hospital id is read from the default shared preferences of the account store's context,
        // and is 0 when none has been saved.
        long hosId = PreferenceManager.getDefaultSharedPreferences(AccountManager.getInstance(this).store.context).getLong("hosId", 0L);
        // The loading indicator is shown only when the presenter still has a view attached.
        BaseCallback baseView = presenter.view;
        if (baseView != null) {
            baseView.showLoading();
        }
        Observable<ResponseWrapper<ConfigList>> dutyTypes = presenter.api.fetchDutyTypes();
        Observable<ResponseWrapper<AmbulanceGroupResult>> ambulances = presenter.api.service.getAmbulanceList(hosId);
        // Driver info, duty types and ambulances are delivered one after another to the same observer
        Observable.concatArrayDelayError(presenter.repository.fetchDutyInfo(), dutyTypes, ambulances)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RescueDetailObserver(presenter));
    }

    @Override
    public void showDispatch(ConfigList configList) {
        // The old list is always cleared first, so a null or empty result leaves no choices and
        // leaves the label unchanged.
        onlineTypes.clear();
        if (null != configList && configList.size() > 0){
            onlineTypes.addAll(configList);

            // Keeps the driver's current dutyType when it matches an item's configId, otherwise
            // falls back to the first item. For example, dutyType 0 with item ids 3 and 5 shows
            // item 3's name and sets dutyType to 3. There is no break, so if several items share
            // the id, the last one's name is shown.
            boolean hasSelect = false;
            for (ConfigItem item : configList){
                if (dutyType == item.configId){
                    tvOnlineType.setText(item.configName);
                    hasSelect = true;
                }
            }

            if (!hasSelect){
                tvOnlineType.setText(configList.get(0).configName);
                dutyType = configList.get(0).configId;
            }
        }
    }

    @Override
    public void showCallInfo(AmbulanceGroupResult data) {
        this.ambulanceData = data;
    }

    @Override
    public void showDriverInfo(DriverInfo driverInfo) {
        // These three values overwrite whatever a previous load or dialog choice left, so confirm
        // sends the stored record unless the driver picks again.
        dutyStatus = driverInfo.dutyStatus;
        ambulanceId = driverInfo.ambulanceId;
        dutyType = driverInfo.dutyType;

        // duty status 2 means off duty
        if (dutyStatus == 2){
            rbOffline.setChecked(true);
        }else{
            rbOnline.setChecked(true);
        }

        // An empty type or plate shows the info_none text, which the confirm checks later reject
        // as not chosen.
        tvCarType.setText(TextUtils.isEmpty(driverInfo.ambulanceTypeName) ? getString(R.string.info_none) : driverInfo.ambulanceTypeName);
        tvCarPlate.setText(TextUtils.isEmpty(driverInfo.licensePlate) ? getString(R.string.info_none) : driverInfo.licensePlate);
    }

    @Override
    public void showMessage(int code, String msg) {
        // The code passed in is stored as the driver's duty status before the screen closes.
        AccountManager.getInstance(this).saveDutyStatus(code);

        setResult(RESULT_OK);
        finish();
    }

    @OnClick({R.id.ll_car_type, R.id.ll_car_plate, R.id.ll_online_type, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_car_type:
                String[] carTypeItems = null;
                // Type names are taken from each group in list order; a null, missing or empty
                // list leaves the array null.
                if (null !=  ambulanceData && null != ambulanceData.list && ambulanceData.list.size() > 0){
                    carTypeItems = new String[ambulanceData.list.size()];
                    for (int i = 0; i < carTypeItems.length; i++) {
                        carTypeItems[i] = ambulanceData.list.get(i).ambulanceTypeName;
                    }
                }

                if (null == carTypeItems){
                    AppUtils.showShortToast(this,"当前无可选救护车类型");
                    return;
                }

                String selectedType =  tvCarType.getText().toString();
                // The current label is passed along with the items, and the listener is given the
                // same array that the dialog shows.
                dialogHelper.showItemDialog(carTypeItems,selectedType);
                dialogHelper.onItemSelectListener = new CarTypeSelectListener(this,carTypeItems);
                break;
            case R.id.ll_car_plate:
                // Only an empty label is rejected here. An info_none label goes on to the lookup,
                // which finds no group by that name unless one has it, and so ends in the no-plate
                // toast.
                if (tvCarType.length() <= 0){
                    AppUtils.showShortToast(this,"请先选择救护车类型");
                    return;
                }

                // Plates are listed in the order of the matched group's ambulances.
                List<AmbulanceItem> items = findAmbulancesByType(tvCarType.getText().toString());
                if (null != items && items.size() > 0){
                    String[] data = new String[items.size()];
                    for (int i = 0; i < items.size(); i++) {
                        data[i] = items.get(i).licensePlate;
                    }

                    String selectedPlate = tvCarPlate.getText().toString();
                    dialogHelper.showItemDialog(data,selectedPlate);
                    dialogHelper.onItemSelectListener = new CarPlateSelectListener(this);
                } else {
                    AppUtils.showShortToast(this,"当前无可选车牌号");
                }
                break;
            case R.id.ll_online_type:
                String[] onlineTypeArr = null;
                // Same pattern as the car type: names come from onlineTypes in order, and an empty
                // list gives a toast and no dialog.
                if (null != onlineTypes && onlineTypes.size() > 0){
                    onlineTypeArr = new String[onlineTypes.size()];
                    for (int i = 0; i < onlineTypeArr.length; i++) {
                        onlineTypeArr[i] = onlineTypes.get(i).configName;
                    }
                }

                if (null == onlineTypeArr){
                    AppUtils.showShortToast(this,"当前无可选上班类型");
                    return;
                }

                String typeText = tvOnlineType.getText().toString();
                dialogHelper.showItemDialog(onlineTypeArr,typeText);
                dialogHelper.onItemSelectListener = new OnlineTypeSelectListener(this);
                break;
            case R.id.btn_sure:
                // Going off duty sends status 2 with a duty type and ambulance id of 0. Going on
                // duty needs all three labels chosen (the type and plate not "none") and sends
                // status 1 with the stored dutyType and ambulanceId.
                if (rbOffline.isChecked()){
                    presenter.loadDispatchPage(2,0,0);
                } else {
                    if (rbOnline.isChecked()){
                        // The checks run in order and stop at the first failure, each showing its
                        // own toast.
                        if (tvOnlineType.length() <= 0){
                            AppUtils.showShortToast(this,"请选择当前上班类型");
                            return;
                        }

                        if (tvCarType.length() <= 0 || tvCarType.getText().toString().equals(getString(R.string.info_none))){
                            AppUtils.showShortToast(this,"请选择救护车类型");
                            return;
                        }

                        if (tvCarPlate.length() <= 0 || tvCarPlate.getText().toString().equals(getString(R.string.info_none))) {
                            AppUtils.showShortToast(this,"请选择车牌号");
                            return;
                        }

                        dutyStatus = rbOnline.isChecked() ? 1 : 2;
                        presenter.loadDispatchPage(dutyStatus,dutyType,ambulanceId);
                    } else {
                        // Reached only when neither radio button is checked.
                        AppUtils.showShortToast(this,getString(R.string.please_select_current_work_status));
                    }
                }

                break;
        }
    }

    /**
     * Returns a new list copied from the first group whose type name equals typeText and that has
     * ambulances. It returns null when there is no data or no such group. A matching group with an
     * empty list is skipped and the search continues, so groups "A" (empty) then "A" (two items)
     * yield the two items. typeText must not be null, since equals is called on it.
     */
    public final List<AmbulanceItem> findAmbulancesByType(String typeText) {
        if (null == ambulanceData || null == ambulanceData.list || ambulanceData.list.size() <= 0) return null;

        for (AmbulanceGroup group : ambulanceData.list){
            if (typeText.equals(group.ambulanceTypeName)){
                if (null != group.ambulanceList && group.ambulanceList.size() > 0){
                    List<AmbulanceItem> list = new ArrayList<>();
                    list.addAll(group.ambulanceList);
                    return  list;
                }
            }
        }

        return null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }
}
