// Stand-in for the AMap 3D map SDK's internal base of its native library loaders (it needs AMap's
// native renderer; the tree's map/engine/NativeLibLoader extends it). It names the two folders a
// library is looked for in: the "lib" folder of the app's data, and a folder of the app's own files
// for the loader's id.
package map.engine;

import android.content.Context;

import java.io.File;

public abstract class LibraryLoaderBase {
    public final Context context;
    public final MapOptions options;
    public final LoadResult loadResult = new LoadResult();

    public LibraryLoaderBase(Context context, MapOptions options) {
        this.context = context;
        this.options = options;
    }

    public abstract String getLibraryId();

    public String getPrimaryPath() {
        return new File(context.getApplicationInfo().dataDir, "lib").getPath();
    }

    public String getSecondaryPath() {
        return new File(new File(context.getFilesDir(), "libs"), getLibraryId()).getPath();
    }
}
