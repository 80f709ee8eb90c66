/*
 * Tracks the center point of multi-touch events and reports hover callbacks to a listener. A
 * second pointer going down starts tracking in onPointerEvent. It resets state, snapshots
 * prevEvent and runs evaluateGesture, and a false result fires onHoverBegin. onHoverGesture then
 * handles moves, pointer-up and cancel, and calls onHover or onHoverEnd. Both paths share
 * prevEvent, the center points, delta and totalOffset, which computeDelta updates. The listener
 * must also implement GLMapGestureDetector.HoverCallback, or every callback cast throws
 * ClassCastException.
 */
package map.engine;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * 悬停手势检测器
 */
public class HoverGestureDetector extends BaseGestureDetector {
    /**
     * Shared instance returned as delta whenever the pointer count changes between events, so
     * callers see no movement.
     */
    public static final PointF ZERO_OFFSET = new PointF();

    public PointF currentPoint;
    public PointF previousPoint;
    /**
     * Running sum of every delta computed; a pointer-count change adds zero.
     */
    public PointF totalOffset = new PointF();

    // 手势是否处于活动状态
    public boolean gestureActive;

    public PointF delta = new PointF();

    /**
     * The interface declares no methods, so callbacks reach the listener only through the
     * HoverCallback casts below.
     */
    public final GestureListener listener;
    public interface GestureListener {
    }

    public HoverGestureDetector(Context context, GestureListener listener) {
        super(context);
        this.listener = listener;

    }

    /**
     * 事件回调
     *
     * @param action 事件的类型
     * @param event  事件的详情
     */
    @Override
    public void onPointerEvent(int action, MotionEvent event, int viewWidth, int viewHeight) {
        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN:// 第二指按下
                // 重置事件的基础值
                reset();

                // 保存当前事件作为上一事件
                prevEvent = MotionEvent.obtain(event);

                // 重置时间
                timeDelta = 0L;
                computeDelta(event);

                // 更新手势状态
                gestureActive = evaluateGesture(event, viewWidth, viewHeight);
                // A false result from evaluateGesture is what begins the hover, and the same rule
                // applies on ACTION_MOVE.
                if (!gestureActive) {
                    ((GLMapGestureDetector.HoverCallback) listener).onHoverBegin(this);
                    inProgress = true;
                }

                break;
            case MotionEvent.ACTION_MOVE: {// 移动
                if (gestureActive) {
                    // 更新手势状态
                    gestureActive = evaluateGesture(event, viewWidth, viewHeight);
                    if (!gestureActive) {
                        ((GLMapGestureDetector.HoverCallback) listener).onHoverBegin(this);
                        inProgress = true;
                    }
                }

                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {// 非主指抬起
                if (gestureActive) {

                }

                break;
            }
        }

    }

    @Override
    public void onHoverGesture(int action, MotionEvent motionEvent) {
        switch (action) {
            case MotionEvent.ACTION_POINTER_UP: {
                // 计算deltaX, deltaY(与多指的索引有关)
                computeDelta(motionEvent);

                // onHoverEnd fires only while gestureActive is false, matching the condition that
                // fired onHoverBegin.
                if (!gestureActive) {
                    ((GLMapGestureDetector.HoverCallback) listener).onHoverEnd(this);
                }

                reset();
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                if (!gestureActive) {
                    ((GLMapGestureDetector.HoverCallback) listener).onHoverEnd(this);
                }

                reset();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                computeDelta(motionEvent);
                // Pressure ratio gate; with prevPressure 1.0, a currPressure of 0.6 gives 0.6 and
                // is ignored, while 0.8 passes. Both at 0 gives NaN, which fails the comparison.
                float div = currPressure / prevPressure;
                if (div > 0.67f) {
                    // 回调返回true时才更新上一事件
                    boolean recycleEvent = ((GLMapGestureDetector.HoverCallback) listener).onHover(this);
                    // While the callback returns false, prevEvent stays put, so later deltas are
                    // measured from the last accepted event. The old event is recycled before it
                    // is replaced.
                    if (recycleEvent) {
                        prevEvent.recycle();
                        prevEvent = MotionEvent.obtain(motionEvent);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void reset() {
        super.reset();
        gestureActive = false;
    }


    @Override
    public void computeDelta(MotionEvent curr) {
        super.computeDelta(curr);

        // 获取旧的事件对象
        MotionEvent prev = prevEvent;

        // Pre-compute some dependencies.
        currentPoint = TouchUtil.getCenterPoint(curr);
        previousPoint = TouchUtil.getCenterPoint(prev);

        // Calculate the delta
        boolean pointerCountChanged = ((prev.getPointerCount() != curr.getPointerCount()));
        // Example: previous center (100,200) and current center (110,195) give delta (10,-5). If a
        // finger was added or lifted, the delta is zero instead, so the center jump is not
        // counted.
        delta = pointerCountChanged ? ZERO_OFFSET : new PointF(currentPoint.x - previousPoint.x,
                currentPoint.y - previousPoint.y);

        totalOffset.x += delta.x;
        totalOffset.y += delta.y;
    }

    public PointF getDelta() {
        return delta;
    }
}
