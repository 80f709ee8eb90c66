/*
 * Frame layout that stacks a full-size Toolbar, a centred title TextView and a right-aligned
 * label, all built in code, so the title stays centred whatever room the navigation icon takes.
 * The navigation click goes to an ActionBarBackListener built with this view. The label starts
 * hidden and shows only after setRightVisible(true).
 */
package cn.com.zenvifen.e120.base.ui;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.actionbar.ActionBarBackListener;

/**
 * A toolbar with its title in the middle and an optional label on the right. The navigation icon
 * reports to backListener; the right label reports to its OnRightClickListener.
 */
public class CenterTitleActionbar extends FrameLayout {

    public interface OnBackClickListener {
        void onBackClick();
    }

    public interface OnRightClickListener {
        void onRightClick();
    }

    /**
     * Never set by this class; callers assign it directly.
     */
    public OnBackClickListener backListener;
    public final Toolbar toolbar;
    public final TextView tvTitle;
    public final TextView tvRight;

    public CenterTitleActionbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        toolbar = new Toolbar(context);
        toolbar.setNavigationIcon(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new ActionBarBackListener(this));
        // Added first, so the title and the label are drawn above it.
        addView(toolbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tvTitle = new TextView(context);
        // The size is in scale-independent pixels, the default unit of TextView.setTextSize.
        tvTitle.setTextSize(18);
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        tvRight = new TextView(context);
        tvRight.setVisibility(GONE);
        // The padding is in raw pixels, so its width varies with screen density.
        tvRight.setPadding(0, 0, 30, 0);
        addView(tvRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public TextView getTv_Right() {
        return tvRight;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setNavigationIcon(int resId) {
        // Loads the resource with this view's context and replaces the default back arrow set in
        // the constructor.
        toolbar.setNavigationIcon(ContextCompat.getDrawable(getContext(), resId));
    }

    public void setRightVisible(boolean visible) {
        tvRight.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnRightClickListener(final OnRightClickListener listener) {
        tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRightClick();
            }
        });
    }
}
