/*
 * Runs a history search when the keyboard's search key is pressed. It toggles the soft keyboard,
 * which hides it while shown, resets paging to the first page and asks the fragment to reload the
 * list.
 */
package app.callback.rescue;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import cn.com.zenvifen.e120.doctor.fragment.RescueHistoryFragment;

public class RescueHistorySearchListener implements TextView.OnEditorActionListener {

    public final RescueHistoryFragment fragment;

    public RescueHistorySearchListener(RescueHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            // Returning false for any other action leaves it to the editor's default handling.
            return false;
        }

        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,
                InputMethodManager.HIDE_NOT_ALWAYS);

        // A new search always starts from page 1; without this, the query would continue from the
        // page that was last loaded.
        fragment.pageNum = 1;
        fragment.requestList();
        return true;
    }
}
