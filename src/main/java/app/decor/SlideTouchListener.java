/*
 * Drives a SlideBtn's thumb from raw touch events and shares the drag state through the button's
 * public fields. DOWN stores the bounds and grab offset that MOVE reads, so DOWN must come first.
 * UP or CANCEL then either completes or resets.
 */
package app.decor;

import android.view.MotionEvent;
import android.view.View;

import cn.com.zenvifen.e120.ui.SlideBtn;

/**
 * Drags the thumb along the track. Released at the track's end it reports completion and stays
 * there; released earlier it goes back to the start.
 */
public class SlideTouchListener implements View.OnTouchListener {

    public final SlideBtn slideBtn;

    public SlideTouchListener(SlideBtn slideBtn) {
        this.slideBtn = slideBtn;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        SlideBtn btn = slideBtn;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // slideLeft and slideRight bound the thumb; slideOffset is where it was grabbed.
                btn.slideLeft = btn.imgSlide.getLeft();
                btn.slideRight = btn.slideLayout.getWidth() - btn.slideLayout.getPaddingRight();
                btn.slideOffset = (int) event.getRawX() - btn.imgSlide.getLeft();
                btn.tvSlideTip.setVisibility(View.INVISIBLE);
                return true;
            case MotionEvent.ACTION_MOVE:
                int width = btn.imgSlide.getWidth();
                // Clamps the left edge between slideLeft and slideRight minus the thumb width.
                // With slideLeft 10, slideRight 310, width 60 and offset 20, a finger at raw x 400
                // gives left = max(10, min(250, 380)) = 250.
                int left = Math.max(btn.slideLeft, Math.min(btn.slideRight - width, (int) event.getRawX() - btn.slideOffset));
                btn.imgSlide.layout(left, btn.imgSlide.getTop(), left + width, btn.imgSlide.getBottom());
                // Progress runs from 0 to 1 across the free track; the width check avoids dividing
                // by zero when the track is no wider than the thumb.
                if (btn.slideListener instanceof SlideBtn.SlideProgressListener && btn.slideRight - width > btn.slideLeft) {
                    ((SlideBtn.SlideProgressListener) btn.slideListener).onSlideProgress(
                            (float) (left - btn.slideLeft) / (btn.slideRight - width - btn.slideLeft));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a lift with the thumb's right edge at slideRight counts; a cancel always
                // resets, even at the end.
                if (event.getAction() == MotionEvent.ACTION_UP && btn.imgSlide.getRight() >= btn.slideRight) {
                    if (btn.slideListener != null) {
                        btn.slideListener.onSlideComplete();
                    }
                } else {
                    btn.resetLayout();
                }
                return true;
            default:
                return false;
        }
    }
}
