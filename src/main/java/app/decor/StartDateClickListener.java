/*
 * Click handler that chains two date dialogs. The first is preset to the current start date; the
 * date picked there becomes the lower limit of the second, which is preset to the current end
 * date.
 */
package app.decor;

import android.view.View;

import cn.com.zenvifen.e120.ui.SelectDateDurationView;

import app.util.DateUtils;

import java.util.Date;

/**
 * Picks a range: first the start date (up to today), then the end date (from the start up to
 * today); the view then shows both.
 */
public class StartDateClickListener implements View.OnClickListener {

    public final SelectDateDurationView durationView;

    public StartDateClickListener(SelectDateDurationView durationView) {
        this.durationView = durationView;
    }

    @Override
    public void onClick(View view) {
        // Today is formatted once with the view's DATE_FORMAT and serves as the upper limit of
        // both dialogs.
        final String today = DateUtils.formatDate(new Date(), SelectDateDurationView.DATE_FORMAT);
        SelectDateDurationView.showDateDialog(durationView, "开始日期", durationView.getStartDate(), null, today, true,
                new SelectDateDurationView.DateSelectListener() {
                    @Override
                    public void onDateSelected(final String startDate) {
                        SelectDateDurationView.showDateDialog(durationView, "结束日期", durationView.getEndDate(), startDate, today, true,
                                new SelectDateDurationView.DateSelectListener() {
                                    @Override
                                    public void onDateSelected(String endDate) {
                                        // The range is set only from the second dialog's callback,
                                        // so the view changes only after both dates are picked.
                                        durationView.setDateRange(startDate, endDate);
                                    }
                                });
                    }
                });
    }
}
