/*
 * Runs a search on the medical-option screen when the keyboard's search action is pressed. It
 * first toggles the soft keyboard, then calls the activity's static search.
 */
package app.listener.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import cn.com.zenvifen.e120.doctor.activity.DrSelectMedicalOptionActivity;

public class SelectMedicalOptionEditorListener implements TextView.OnEditorActionListener {
    public final DrSelectMedicalOptionActivity activity;

    public SelectMedicalOptionEditorListener(final DrSelectMedicalOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only the search action is handled. Other actions such as done or next fall through.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Toggles the keyboard's visibility through the system input service before the search
            // starts.
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);

            DrSelectMedicalOptionActivity.search(activity);
            return true;
        }

        // Returning false lets the framework apply its default handling for actions not consumed
        // here.
        return false;
    }
}
