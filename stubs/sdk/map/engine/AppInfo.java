// Stand-in for the AMap 3D map SDK's internal app information helper (the SDK needs AMap's native
// renderer; the tree's map/engine files call it). The stand-in SDK ships one build of each native
// library, so every app gets the plain shared-object suffix.
package map.engine;

import android.content.Context;

public final class AppInfo {
    private AppInfo() {
    }

    public static String getSuffix(Context context) {
        return ".so";
    }
}
