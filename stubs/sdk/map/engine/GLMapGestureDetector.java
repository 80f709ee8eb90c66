// Stand-in for the AMap 3D map SDK's internal map gesture detector (the SDK needs AMap's native
// renderer; the tree's map/engine files call it): only its hover (two-finger tilt) callback, which
// the object handed to a HoverGestureDetector as its listener implements.
package map.engine;

public class GLMapGestureDetector {
    public interface HoverCallback {
        boolean onHoverBegin(BaseGestureDetector detector);

        /** True when the move is taken, so that the next move is measured from this one. */
        boolean onHover(BaseGestureDetector detector);

        void onHoverEnd(BaseGestureDetector detector);
    }
}
