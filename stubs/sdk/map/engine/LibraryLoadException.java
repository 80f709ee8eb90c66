// Stand-in for the AMap 3D map SDK's internal library load exception (the SDK needs AMap's native
// renderer; the tree's map/engine files throw it).
package map.engine;

public class LibraryLoadException extends Exception {
    public LibraryLoadException(String message) {
        super(message);
    }
}
