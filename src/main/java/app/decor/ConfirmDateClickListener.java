/*
 * Click handler for the date dialog's confirm button. It reads the DatePicker into a Calendar and
 * closes the dialog. Then it hands the date, formatted by DateUtils with
 * SelectDateDurationView.DATE_FORMAT, to the listener given at construction.
 */
package app.decor;

import android.view.View;
import android.widget.DatePicker;

import cn.com.zenvifen.e120.ui.SelectDateDurationView;

import app.util.DateUtils;

import java.util.Calendar;

/**
 * Closes the date dialog and hands on the picked date as "yyyy-MM-dd".
 */
public class ConfirmDateClickListener implements View.OnClickListener {

    public final SelectDateDurationView durationView;
    public final SelectDateDurationView.DateSelectListener listener;

    public ConfirmDateClickListener(SelectDateDurationView durationView, SelectDateDurationView.DateSelectListener listener) {
        this.durationView = durationView;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        DatePicker picker = durationView.dialogHolder.dpDate;
        Calendar calendar = Calendar.getInstance();
        // DatePicker months are zero-based like Calendar's, so getMonth goes in unchanged. The
        // hour and minute stay at the current time, which a date-only format drops.
        calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        // Dismissed first: the listener may open the next dialog, which must stay.
        durationView.dialog.dismiss();
        // listener may be null; the dialog is closed either way.
        if (listener != null) {
            listener.onDateSelected(DateUtils.formatDate(calendar.getTime(), SelectDateDurationView.DATE_FORMAT));
        }
    }
}
