/*
 * A RelativeLayout for hosting a map that keeps its ancestors from intercepting touches while a
 * gesture is under way.
 */
package cn.com.zenvifen.e120.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class MapContainer extends RelativeLayout {
  public MapContainer(Context context) {
    super(context);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Every event except ACTION_UP asks the parents not to intercept, and ACTION_UP allows it
    // again. Returning false still passes events to children.
    if (ev.getAction() == MotionEvent.ACTION_UP) {
      requestDisallowInterceptTouchEvent(false);//允许父布局拦截事件
    } else {
      requestDisallowInterceptTouchEvent(true);//禁止父布局拦截事件
    }
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Consumes every touch that reaches it, so none bubble up to the parents.
    return true;
  }

  public MapContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
