// Stand-in for the AMap 3D map SDK's internal base of its multi-finger gesture detectors (it needs
// AMap's native renderer; the tree's map/engine/HoverGestureDetector extends it). onTouchEvent
// hands each event to onPointerEvent until the subclass marks the gesture in progress, then to
// onHoverGesture; reset ends the gesture.
package map.engine;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public abstract class BaseGestureDetector {
    public final Context context;
    /** The event that the next delta is measured from. */
    public MotionEvent prevEvent;
    /** Milliseconds between prevEvent and the event of the last computeDelta. */
    public long timeDelta;
    public boolean inProgress;
    /** Pressure of the acting pointer in the event of the last computeDelta, and in prevEvent. */
    public float currPressure;
    public float prevPressure;
    private final float edgeSlop;

    public BaseGestureDetector(Context context) {
        this.context = context;
        edgeSlop = ViewConfiguration.get(context).getScaledEdgeSlop();
    }

    /** Feeds one touch event of a map view of the given size. */
    public boolean onTouchEvent(MotionEvent event, int viewWidth, int viewHeight) {
        if (inProgress) {
            onHoverGesture(event.getActionMasked(), event);
        } else {
            onPointerEvent(event.getActionMasked(), event, viewWidth, viewHeight);
        }
        return true;
    }

    public abstract void onPointerEvent(int action, MotionEvent event, int viewWidth, int viewHeight);

    public abstract void onHoverGesture(int action, MotionEvent event);

    public void reset() {
        if (prevEvent != null) {
            prevEvent.recycle();
            prevEvent = null;
        }
        inProgress = false;
    }

    public void computeDelta(MotionEvent curr) {
        timeDelta = curr.getEventTime() - prevEvent.getEventTime();
        currPressure = curr.getPressure(curr.getActionIndex());
        prevPressure = prevEvent.getPressure(prevEvent.getActionIndex());
    }

    /**
     * True while the gesture can't start: fewer than two pointers, or a pointer within the edge
     * slop of the view's border.
     */
    public boolean evaluateGesture(MotionEvent event, int viewWidth, int viewHeight) {
        if (event.getPointerCount() < 2) {
            return true;
        }
        for (int i = 0; i < event.getPointerCount(); i++) {
            float x = event.getX(i);
            float y = event.getY(i);
            if (x < edgeSlop || y < edgeSlop || x > viewWidth - edgeSlop || y > viewHeight - edgeSlop) {
                return true;
            }
        }
        return false;
    }
}
