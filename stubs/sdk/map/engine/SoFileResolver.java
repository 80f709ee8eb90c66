// Stand-in for the AMap 3D map SDK's internal native file name check (the SDK needs AMap's native
// renderer; the tree's map/engine files call it): a name is kept when it is a plain shared-object
// file name ("lib<name>.so", no folders), and is otherwise answered with "".
package map.engine;

import android.content.Context;

public final class SoFileResolver {
    private SoFileResolver() {
    }

    public static String resolve(Context context, String soFileName) {
        return soFileName != null && soFileName.matches("lib[A-Za-z0-9_.-]+\\.so") ? soFileName : "";
    }
}
