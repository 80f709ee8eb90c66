// Stand-in for com.google.android.flexbox.FlexboxLayoutManager (the served Flexbox is built on
// AndroidX, not the support RecyclerView): lays all items out in one row, or in rows that wrap,
// from left to right. It doesn't scroll: the RecyclerView measures to all its rows (auto-measure).
// Rows are the only direction the tree asks for, and the only one the stand-in lays out.
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    /** FlexDirection.ROW, FlexWrap.NOWRAP and FlexWrap.WRAP of the library. */
    private static final int ROW = 0;
    private static final int NOWRAP = 0;
    private static final int WRAP = 1;

    private int flexWrap = WRAP;

    public FlexboxLayoutManager(Context context) {
    }

    public void setFlexDirection(int flexDirection) {
        // Any direction but ROW throws here, unlike the library's manager, which also lays out
        // columns.
        if (flexDirection != ROW) {
            throw new UnsupportedOperationException("The Flexbox stand-in lays out rows only");
        }
    }

    public void setFlexWrap(int flexWrap) {
        if (flexWrap != NOWRAP && flexWrap != WRAP) {
            throw new UnsupportedOperationException("The Flexbox stand-in doesn't reverse rows");
        }
        this.flexWrap = flexWrap;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            if (flexWrap == WRAP && x > left && x + width > right) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, y, x + width, y + height);
            x += width;
            rowHeight = Math.max(rowHeight, height);
        }
    }
}
