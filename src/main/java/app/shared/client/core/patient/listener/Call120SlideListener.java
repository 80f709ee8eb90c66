/*
 * One object serves as both the slider's listener and the location listener, so the fix requested
 * in onSlideComplete comes back to onLocationChanged here.
 */
package app.shared.client.core.patient.listener;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import cn.com.zenvifen.e120.pt.activity.PtHomeActivity;
import cn.com.zenvifen.e120.ui.SlideBtn;

/**
 * Slide to call: closes the dialog, takes one position fix with its address and calls for help
 * from there.
 */
public class Call120SlideListener implements SlideBtn.SlideCompleteListener, AMapLocationListener {
    public final PtHomeActivity activity;

    public Call120SlideListener(PtHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlideComplete() {
        // The dialog is dismissed before locating, so it is gone while the fix is taken.
        PtHomeActivity.getCall120Dialog(activity).dismiss();
        PtHomeActivity.getLocationHelper(activity).startLocation(null, true, 0, true, this);
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Address, longitude and latitude are passed in that order to the activity's call manager.
        PtHomeActivity.getCallManager(activity).callRescue(location.getAddress(), location.getLongitude(), location.getLatitude());
    }
}
