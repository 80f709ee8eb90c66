/*
 * Checks each entry of PERMISSIONS once in onCreate and asks the system only for those not yet
 * granted.
 */
package app.permission.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.common.base.BaseActivity;

/**
 * A screen that asks for the camera and microphone, which calls and chats need, when it starts.
 */
public class PermissionActivity extends BaseActivity {

    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> missing = new ArrayList<>();
        // For example, with the camera granted and the microphone denied, missing holds only
        // RECORD_AUDIO, and the request asks for that one alone.
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When nothing is missing, no dialog appears; otherwise the answer comes back to
        // onRequestPermissionsResult with request code 1.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), 1);
        }
    }
}
