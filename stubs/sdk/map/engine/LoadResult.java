// Stand-in for the AMap 3D map SDK's internal library load result (the SDK needs AMap's native
// renderer; the tree's map/engine files call it): the path of a native library file.
package map.engine;

import java.io.File;

public class LoadResult {
    /** A folder before resolve, the library file's path after it. */
    public String path;

    public void resolve(String fileName) {
        path = new File(path, fileName).getPath();
    }
}
