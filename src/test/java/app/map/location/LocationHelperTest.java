/*
 * Checks LocationHelper against a location source set through the LocationSetting system property,
 * which supplies the latitude, longitude and address the listener sees, and against Robolectric's
 * permission shadow. Backend.await serves here only to idle the main looper and poll until the
 * listener has its fixes; no server is started.
 */
package app.map.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationSetting;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.Backend;

@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {

    @After
    public void tearDown() {
        // System properties are JVM-wide, so leaving the value set would feed it to later tests.
        System.clearProperty(LocationSetting.PROPERTY);
    }

    @Test
    public void deliversThePositionWithAnAddressWhenAsked() throws Exception {
        // Format as the assertions read it: latitude, longitude, then the address.
        System.setProperty(LocationSetting.PROPERTY, "30.25,120.16,杭州市西湖区");
        LocationHelper helper = new LocationHelper(RuntimeEnvironment.getApplication());
        final List<AMapLocation> fixes = new ArrayList<>();
        AMapLocationListener listener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                fixes.add(location);
            }
        };
        // This start's fix carries an empty address; the second start, with different flags, gets
        // the property's address.
        helper.startLocation(null, false, 1000, false, listener);
        Backend.await(() -> fixes.size() == 1);
        // Starting again releases the repeating client.
        helper.startLocation(null, true, 0, true, listener);
        Backend.await(() -> fixes.size() == 2);
        // Three more seconds of looper time must bring no third fix, so neither start keeps
        // delivering.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2, fixes.size());
        helper.destroy();
        assertEquals(30.25, fixes.get(0).getLatitude(), 1e-9);
        assertEquals(120.16, fixes.get(0).getLongitude(), 1e-9);
        assertEquals("", fixes.get(0).getAddress());
        assertEquals("杭州市西湖区", fixes.get(1).getAddress());
    }

    @Test
    public void permissionsAreAskedForAndTheirResultReported() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LocationHelper helper = new LocationHelper(activity);
        // Without granted permissions, checkPermissions returns false and asks for them under
        // LocationHelper.requestCode.
        assertFalse(helper.checkPermissions(activity));
        assertEquals(LocationHelper.requestCode, shadowOf(activity).getLastRequestedPermission().requestCode);
        int[] results = new int[LocationHelper.permissions.length];
        // A cancelled request comes back with empty arrays.
        assertEquals(-1, helper.onPermissionResult(LocationHelper.requestCode, new String[0], new int[0]));
        // results holds zeros, which is PackageManager.PERMISSION_GRANTED, yet the answer is -1
        // with a toast; after grantPermissions the same array yields 1, so the outcome follows the
        // app's actual permissions.
        assertEquals(-1, helper.onPermissionResult(LocationHelper.requestCode, LocationHelper.permissions, results));
        assertEquals("定位所需权限未全部开启", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LocationHelper.permissions);
        assertTrue(helper.checkPermissions(activity));
        assertEquals(1, helper.onPermissionResult(LocationHelper.requestCode, LocationHelper.permissions, results));
        // A request code other than requestCode returns 0 whatever the arrays hold.
        assertEquals(0, helper.onPermissionResult(1, LocationHelper.permissions, results));
    }
}
