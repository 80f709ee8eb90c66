/*
 * Takes the place of SoLoader.init(Context, int) wherever this shadow is configured; the
 * replacement loads nothing and only switches SoLoader into test mode.
 */
package app;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Under Robolectric the app has no native library folder, so Fresco's SoLoader start-up is put in
 * test mode instead.
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {

    @Implementation
    protected static void init(Context context, int flags) {
        SoLoader.setInTestMode();
    }
}
