/*
 * Sets per-item spacing for a RecyclerView from a shared Config, using each item's adapter
 * position and the span count; any layout other than a grid counts as one span.
 */
package app.decor;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gaps between the rows (horizontalHeight) and the columns (verticalWidth) of a list or grid;
 * drawHeader adds one above the first row, drawAfterLast one below the last.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    public static class Config {
        public boolean drawHeader = true;
        public boolean drawAfterLast = true;
        public int horizontalHeight;
        public int verticalWidth;

        public Config(Context context) {
        }
    }

    public final Config config;

    public GridDividerDecoration(Config config) {
        this.config = config;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spans = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        // With 3 spans and 7 items, lastRow is (7-1)/3 = 2. Position 4 is in row 1, column 1, so
        // it gets top spacing, no bottom and a left gap of verticalWidth. Position 6 is in row 2,
        // column 0, so it gets bottom spacing only if drawAfterLast is set.
        int row = position / spans;
        int lastRow = (state.getItemCount() - 1) / spans;
        outRect.top = row > 0 || config.drawHeader ? config.horizontalHeight : 0;
        outRect.bottom = row == lastRow && config.drawAfterLast ? config.horizontalHeight : 0;
        outRect.left = position % spans > 0 ? config.verticalWidth : 0;
    }
}
