/*
 * Click handler that only dismisses the dialog held by the given SelectDateDurationView; it makes
 * no date callback and does not change the range.
 */
package app.decor;

import android.view.View;

import cn.com.zenvifen.e120.ui.SelectDateDurationView;

/**
 * Closes the date dialog without picking a date.
 */
public class DismissClickListener implements View.OnClickListener {

    public final SelectDateDurationView durationView;

    public DismissClickListener(SelectDateDurationView durationView) {
        this.durationView = durationView;
    }

    @Override
    public void onClick(View view) {
        durationView.dialog.dismiss();
    }
}
