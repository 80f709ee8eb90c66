/*
 * Shows a start and end date as yyyy-MM-dd text in two bound TextViews. Tapping the row hands this
 * view to a start-date click listener. The setters fill the range directly or count back from
 * today. The getters read it back as plain dates or as whole-day time bounds. The static
 * showDateDialog builds a DatePicker dialog and stores its holder and the shown dialog on the
 * view, so the cancel and confirm listeners, which receive the view, act on the current dialog.
 */
package cn.com.zenvifen.e120.ui;

import a.b.i.a.AppUtils;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.driver.R;

import app.decor.ConfirmDateClickListener;
import app.decor.DismissClickListener;
import app.decor.StartDateClickListener;

import app.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 选择日期区间
 */

public class SelectDateDurationView extends LinearLayout {

    /**
     * Both date fields hold text in this pattern, and it is used for formatting and for parsing
     * them; the time getters append a time of day to text in this form.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    @BindView(R.id.tv_select_start_date)
    public TextView tvSelectStartDate;
    @BindView(R.id.tv_select_end_date)
    public TextView tvSelectEndDate;
    @BindView(R.id.ll_select_date_duration)
    public LinearLayout llSelectDateDuration;

    /**
     * Replaced on every showDateDialog call, which first dismisses a previous dialog that is still
     * showing.
     */
    public AlertDialog dialog;

    public DateDurationListener durationListener;

    /**
     * Rebuilt on every showDateDialog call, so it always refers to the views of the newest dialog.
     */
    public DateDialogHolder dialogHolder;

    /**
     * This constructor inflates and binds nothing, so the view fields stay null; the getters then
     * return "", but setDateRange and setDateDurationByNow dereference the fields unchecked and
     * need the attribute constructor.
     */
    public SelectDateDurationView(Context context) {
        super(context);
    }

    public SelectDateDurationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_select_date_duration, this, true);
        // Binding must follow inflation because the ids are looked up in the layout just attached
        // to this view.
        ButterKnife.bind(this);

        llSelectDateDuration.setOnClickListener(new StartDateClickListener(this));
    }

    /**
     * 设置
     *
     * @param startDate
     * @param endDate
     */
    public void setDateRange(String startDate, String endDate) {
        // A null or empty argument leaves that side's current text unchanged, so one end can be
        // updated alone.
        if (!TextUtils.isEmpty(startDate))
            tvSelectStartDate.setText(startDate);
        if (!TextUtils.isEmpty(endDate))
            tvSelectEndDate.setText(endDate);
    }

    /**
     * 设置 从当前时间 向前 pastDays 天
     *
     * @param pastDays
     */
    public void setDateDurationByNow(int pastDays) {
        // With pastDays 7 the calendar moves back 6 days, so the range covers seven days ending
        // today; with 1, 0 or a negative value, start and end are both today.
        Calendar cal = Calendar.getInstance();
        String date = DateUtils.formatDate(cal.getTime(), DATE_FORMAT);
        tvSelectEndDate.setText(date);
        if (pastDays > 1) {
            cal.add(Calendar.DATE, -pastDays + 1);
            date = DateUtils.formatDate(cal.getTime(), DATE_FORMAT);
        }
        tvSelectStartDate.setText(date);
    }

    public String getStartDate() {
        // length() is the text length, so a field showing no text yields "" rather than an empty
        // date.
        if (tvSelectStartDate != null && tvSelectStartDate.length() > 0)
            return tvSelectStartDate.getText().toString();
        return "";
    }

    /**
     * Appending midnight turns the start date into the first second of that day.
     */
    public String getStartTime() {
        if (tvSelectStartDate != null && tvSelectStartDate.length() > 0)
            return tvSelectStartDate.getText().toString() + " 00:00:00";
        return "";
    }

    public String getEndDate() {
        if (tvSelectEndDate != null && tvSelectEndDate.length() > 0)
            return tvSelectEndDate.getText().toString();
        return "";
    }

    /**
     * Appending 23:59:59 makes the end day inclusive when the two time strings are used as a
     * range.
     */
    public String getEndTime() {
        if (tvSelectEndDate != null && tvSelectEndDate.length() > 0)
            return tvSelectEndDate.getText().toString() + " 23:59:59";
        return "";
    }

    public void setDateDurationListener(DateDurationListener durationListener) {
        this.durationListener = durationListener;
    }

    /**
     * 下拉 选择日期的弹窗
     */
    public static void showDateDialog(SelectDateDurationView selectDateDurationView, String dialogTitle, String currentDateStr, String fromDate, String toDate, boolean canDismiss, final DateSelectListener dateSelectListener) {
        // Only one dialog is kept visible; the reference is overwritten below either way.
        if (selectDateDurationView.dialog != null && selectDateDurationView.dialog.isShowing()) {
            selectDateDurationView.dialog.dismiss();
        }
        // Inflated without a parent because the dialog supplies the container.
        View dialogView = LayoutInflater.from(selectDateDurationView.getContext()).inflate(R.layout.dialog_date_select, null);
        // DateDialogHolder is an inner class, so it is created through the view instance.
        selectDateDurationView.dialogHolder = selectDateDurationView.new DateDialogHolder(dialogView);
        if (canDismiss) {
            selectDateDurationView.dialogHolder.tvCancel.setVisibility(VISIBLE);
            selectDateDurationView.dialogHolder.tvCancel.setOnClickListener(new DismissClickListener(selectDateDurationView));
        } else {
            // INVISIBLE keeps the cancel slot's space, and removing the listener stops taps on the
            // hidden view.
            selectDateDurationView.dialogHolder.tvCancel.setVisibility(INVISIBLE);
            selectDateDurationView.dialogHolder.tvCancel.setOnClickListener(null);
        }
        selectDateDurationView.dialogHolder.tvSure.setOnClickListener(new ConfirmDateClickListener(selectDateDurationView, dateSelectListener));

        selectDateDurationView.dialogHolder.dpDate.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);//禁止软件盘弹出
        // With no current date the picker keeps its default date; Calendar.MONTH is zero-based,
        // which matches the month DatePicker.init expects.
        if (!TextUtils.isEmpty(currentDateStr)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtils.parseDate(currentDateStr, DATE_FORMAT));
            selectDateDurationView.dialogHolder.dpDate.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        }
        if (!TextUtils.isEmpty(fromDate)) {
            Calendar calendar = Calendar.getInstance();
            // The bound is the parsed day's start in the default time zone, given in milliseconds.
            calendar.setTime(DateUtils.parseDate(fromDate, DATE_FORMAT));
            selectDateDurationView.dialogHolder.dpDate.setMinDate(calendar.getTime().getTime());
        }
        if (!TextUtils.isEmpty(toDate)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtils.parseDate(toDate, DATE_FORMAT));
            selectDateDurationView.dialogHolder.dpDate.setMaxDate(calendar.getTime().getTime());
        }
        selectDateDurationView.dialogHolder.tvDialogTitle.setText(TextUtils.isEmpty(dialogTitle) ? "" : dialogTitle);

        // The returned dialog is kept so the next call can dismiss it.
        selectDateDurationView.dialog = AppUtils.showDialog(selectDateDurationView.getContext(), dialogView, false);
    }

    public class DateDialogHolder {
        @BindView(R.id.tv_cancel)
        public TextView tvCancel;
        @BindView(R.id.tv_sure)
        public TextView tvSure;
        @BindView(R.id.tv_dialog_title)
        public TextView tvDialogTitle;
        @BindView(R.id.dp_date)
        public DatePicker dpDate;

        public DateDialogHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface DateDurationListener {

    }

    /**
     * The callback passed to showDateDialog, which hands it to the confirm click listener together
     * with this view.
     */
    public interface DateSelectListener {

        void onDateSelected(String date);
    }


}
