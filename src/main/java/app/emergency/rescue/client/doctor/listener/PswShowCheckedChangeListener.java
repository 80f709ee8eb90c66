/*
 * Switches how the login screen's password field shows its text whenever the show-password box
 * toggles.
 */
package app.emergency.rescue.client.doctor.listener;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

import cn.com.zenvifen.e120.doctor.activity.DrLoginActivity;

/**
 * Shows the password in plain text while the box is checked and masks it otherwise; the cursor
 * stays at the end.
 */
public class PswShowCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final DrLoginActivity activity;

    public PswShowCheckedChangeListener(DrLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // HideReturnsTransformationMethod shows the characters as typed, while
        // PasswordTransformationMethod masks them.
        activity.etPsw.setTransformationMethod(isChecked
                ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Swapping the transformation can move the cursor, so it is placed at the text length to
        // keep typing at the end.
        activity.etPsw.setSelection(activity.etPsw.length());
    }
}
