// Stand-in for the AMap 3D map SDK's internal touch helper (the SDK needs AMap's native renderer;
// the tree's map/engine files call it).
package map.engine;

import android.graphics.PointF;
import android.view.MotionEvent;

public final class TouchUtil {
    private TouchUtil() {
    }

    /** The mean position of all pointers of the event. */
    public static PointF getCenterPoint(MotionEvent event) {
        float x = 0;
        float y = 0;
        int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        return new PointF(x / count, y / count);
    }
}
