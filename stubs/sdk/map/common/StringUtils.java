// Stand-in for the AMap 3D map SDK's internal string helper (the SDK needs AMap's native renderer;
// the tree's map/engine files call it): a builder started with the given text.
package map.common;

public final class StringUtils {
    private StringUtils() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
