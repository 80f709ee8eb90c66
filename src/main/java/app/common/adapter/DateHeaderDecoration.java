/*
 * Groups RecyclerView rows by day and draws a date label with a thin line on each side above the
 * first row of each day. A row starts a new day when the first ten characters of its date text
 * differ from the previous row's. getItemOffsets reserves a 44dp gap above such rows, and onDraw
 * paints into that gap. Both use hasDateHeader, so the reserved space and the drawing stay in
 * step. Rows of view type 1 never get a gap or a label, and other rows get 15dp.
 */
package app.common.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import java.util.Date;

import app.util.DateUtils;

public class DateHeaderDecoration extends RecyclerView.ItemDecoration {

    public Context context;

    /**
     * Gives each row's date text by adapter position. Only its first ten characters are compared,
     * and onDraw parses it as DateUtils.DATE_TIME_FORMAT.
     */
    public DateTextProvider dateProvider;

    public Paint paint;

    /** 线与文字的左距离 */
    public float textGapLeft;

    /** 线与文字的右距离 */
    public float textGapRight;

    /**
     * Height in px of the gap above a row that starts a day. The label and both lines are centred
     * vertically in it.
     */
    public int headerHeight;

    public DateHeaderDecoration(Context context, DateTextProvider provider) {
        this.context = context;
        this.dateProvider = provider;

        paint = new Paint();
        paint.setAntiAlias(true);

        textGapLeft = dpToPx(5);
        textGapRight = dpToPx(5);

        headerHeight = dpToPx(44);
    }

    /**
     * Rounds to the nearest pixel. For example, at density 2.75, 5dp gives 13.75 + 0.5 = 14.25,
     * which is cast to 14.
     */
    public final int dpToPx(int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Position 0 always starts a group. For other rows, both texts must be non-empty and at least
     * ten characters long. If either text fails this check, the row counts as the same day and
     * gets no header.
     */
    public final boolean hasDateHeader(int position) {
        if (position == 0) {
            return true;
        }
        String previous = dateProvider.getDateText(position - 1);
        String current = dateProvider.getDateText(position);

        if(!TextUtils.isEmpty(current) && !TextUtils.isEmpty(previous) && (current.length() >= 10) && (previous.length() >= 10)) {
            return !(current.substring(0, 10).equals(previous.substring(0, 10)));
        }
        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect,View view,RecyclerView parent,RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Type-1 rows get no top gap at all, whatever their date.
        if (parent.getAdapter().getItemViewType(parent.getChildAdapterPosition(view)) == 1) {
            outRect.top = 0;
        } else {
            if (hasDateHeader(parent.getChildAdapterPosition(view))) { //取当前View 在整个 RecyclerView 内的位置
                outRect.top = headerHeight;
            } else {
                // This is the normal spacing between rows of the same day.
                outRect.top = dpToPx(15);
            }
        }
    }

    @Override
    public void onDraw(Canvas c,final RecyclerView parent,RecyclerView.State state) {
        super.onDraw(c, parent, state);

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            boolean canHaveHeader = parent.getAdapter().getItemViewType(position) != 1;

            if (!canHaveHeader) {
                continue;
            }
            if (hasDateHeader(position)) { //画日期分组
                // The label area runs from headerHeight above the row's top down to that top,
                // which is the space reserved in getItemOffsets.
                float lineY = view.getTop() - headerHeight;
                float lineLeft = parent.getLeft() + parent.getPaddingLeft();
                float lineRight = parent.getRight() - parent.getPaddingRight();

                //绘制日期
                String dateText = DateUtils.convertDate(dateProvider.getDateText(position), DateUtils.DATE_TIME_FORMAT, DateUtils.DATE_FORMAT);
                String today = DateUtils.formatDate(new Date(), DateUtils.DATE_FORMAT);
                // The current day's group shows a fixed label in place of its date.
                if(today.equals(dateText)){
                    dateText = "今日急救";
                }
                float textCenterX = lineLeft + (lineRight - lineLeft) / 2f;
                float lineCenterY = lineY + (view.getTop() - lineY) / 2;

                paint.setColor(Color.parseColor("#ff999999"));
                // Converts 12sp to px for this screen and rounds it.
                float textSize = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources()
                        .getDisplayMetrics()) + 0.5f);

                paint.setTextSize(textSize);
                paint.setTextAlign(Paint.Align.LEFT);

                Rect textRect = new Rect();
                paint.getTextBounds(dateText, 0, dateText.length(), textRect);
                // Text is drawn from its baseline, so adding half the text bounds' height to the
                // centre line puts the glyphs roughly centred on it.
                float textCenterY = lineCenterY + textRect.height() / 2f;

                float startX = textCenterX - paint.measureText(dateText) / 2;
                float endX = textCenterX + paint.measureText(dateText) / 2;
                c.drawText(dateText, startX, textCenterY, paint);

                //绘制日期两侧线条
                paint.setColor(Color.parseColor("#1A000000"));
                paint.setStrokeWidth(dpToPx(1));
                // Each line runs from the padded edge to within textGapLeft or textGapRight of the
                // text, leaving a small gap on each side of the label.
                c.drawLine(lineLeft, lineCenterY, startX - textGapLeft, lineCenterY, paint);
                c.drawLine(endX + textGapRight, lineCenterY, lineRight, lineCenterY, paint);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c,RecyclerView parent,RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }

    /**
     * 获取日期文字
     * */
    public interface DateTextProvider {
        String getDateText(int position);
    }
}
