/*
 * Shows a slide control built from a draggable image, a background strip and a tip text, all set
 * from custom XML attributes. Touches on the image go to a slide touch listener that receives this
 * control. resetLayout moves the image and background back to their starting positions and shows
 * the tip again. One listener field holds either a completion listener or one that also reports
 * progress.
 */
package cn.com.zenvifen.e120.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v4.content.ContextCompat;

import cn.com.zenvifen.e120.driver.R;

import app.decor.SlideTouchListener;

/**
 * 滑动控件
 */

public class SlideBtn extends RelativeLayout {

    /**
     * These four are found by id only in the attribute constructor and stay null with the
     * one-argument constructor.
     */
    public RelativeLayout slideLayout;
    public ImageView imgSlide;
    public ImageView bgSlide;
    public TextView tvSlideTip;

    public int slideLeft;
    public int slideRight;
    public int slideOffset;
    /**
     * A progress listener is stored under its supertype, so code calling onSlideProgress must
     * first check the stored object's type.
     */
    public SlideCompleteListener slideListener;

    public SlideBtn(Context context) {
        super(context);
    }

    public SlideBtn(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, cn.com.zenvifen.e120.R.styleable.SlideBtn);

        Drawable imgSlideDrawable = typedArray.getDrawable(cn.com.zenvifen.e120.R.styleable.SlideBtn_sbImg);
        String tipStr = typedArray.getString(cn.com.zenvifen.e120.R.styleable.SlideBtn_sbTipText);
        // When the attribute is absent, the tip color falls back to the primary text color
        // resource.
        int tipColor = typedArray.getColor(cn.com.zenvifen.e120.R.styleable.SlideBtn_sbTipTextColor, ContextCompat.getColor(context, R.color.tv_color_primary));
        Drawable tipDrawable = typedArray.getDrawable(cn.com.zenvifen.e120.R.styleable.SlideBtn_sbTipDrawable);
        int bgSlideResId = typedArray.getResourceId(cn.com.zenvifen.e120.R.styleable.SlideBtn_sbImgBg, R.drawable.shape_bg_slide_btn_call_120);
        // All attributes are read before recycle because the TypedArray must not be used
        // afterwards.
        typedArray.recycle();

        LayoutInflater.from(context).inflate(R.layout.view_slide_btn, this, true);
        slideLayout = findViewById(R.id.rl_slide_btn);
        imgSlide = findViewById(R.id.iv_slide_img);
        bgSlide = findViewById(R.id.iv_slide_bg);
        tvSlideTip = findViewById(R.id.tv_slide_tip);

        // Without an image attribute, the image from the inflated layout stays in place.
        if (imgSlideDrawable != null)
            imgSlide.setImageDrawable(imgSlideDrawable);
        tvSlideTip.setText(TextUtils.isEmpty(tipStr) ? "" : tipStr);
        tvSlideTip.setTextColor(tipColor);
        if (tipDrawable != null) {
            // The tip drawable sits to the right of the text at its intrinsic size.
            tvSlideTip.setCompoundDrawablesWithIntrinsicBounds(null, null, tipDrawable, null);
        }
        // A zero resource id would name no drawable, so the background is set only for a non-zero
        // id.
        if (bgSlideResId != 0)
            bgSlide.setBackgroundResource(bgSlideResId);

        // Only touches on the image drive the slide; the listener gets this control to reach its
        // views and listener.
        imgSlide.setOnTouchListener(new SlideTouchListener(this));
    }

    public void setSlideBtnListener(SlideCompleteListener btnListener) {
        this.slideListener = btnListener;
    }


    /**
     * Since SlideProgressListener extends SlideCompleteListener, a progress listener argument
     * selects this more specific overload; both overloads store the same field.
     */
    public void setSlideBtnListener(SlideProgressListener btnListener) {
        this.slideListener = btnListener;
    }

    /**
     * 重置 位置
     */
    public void resetLayout() {
        int top = imgSlide.getTop();
        int bottom = imgSlide.getBottom();
        // The image's left edge goes to the container's left minus the image's left margin; with
        // container left 20 and margin 8 the image spans 12 to 12 plus its width.
        int left = slideLayout.getLeft() - ((MarginLayoutParams) imgSlide.getLayoutParams()).leftMargin;
        int right = slideLayout.getLeft() - ((MarginLayoutParams) imgSlide.getLayoutParams()).leftMargin + imgSlide.getWidth();
        // layout() moves the view directly, so a later layout pass recomputes its position from
        // the layout params.
        imgSlide.layout(left, top, right, bottom);

        int bgTop = bgSlide.getTop();
        int bgBottom = bgSlide.getBottom();
        // The background is stretched back across the container's full width, with its top and
        // bottom unchanged.
        bgSlide.layout(slideLayout.getLeft(), bgTop, slideLayout.getRight(), bgBottom);
        tvSlideTip.setVisibility(VISIBLE);
    }

    public interface SlideProgressListener extends SlideCompleteListener {
        void onSlideProgress(float progress);
    }

    public interface SlideCompleteListener {
        void onSlideComplete();
    }


}
