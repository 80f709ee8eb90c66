/*
 * TextWatcher on InputCodeEditView's hidden input. Each change copies characters into the view's
 * code list and then refreshes the cells, so the input never keeps text. The other two callbacks
 * are left empty, since only the final text matters.
 */
package app.decor;

import android.text.Editable;
import android.text.TextWatcher;

import cn.com.zenvifen.e120.ui.InputCodeEditView;

import java.util.List;

/**
 * Moves each typed character from the hidden input into the code cells, up to codeCount, and
 * empties the input again.
 */
public class CodeTextWatcher implements TextWatcher {

    public final InputCodeEditView codeEditView;

    public CodeTextWatcher(InputCodeEditView codeEditView) {
        this.codeEditView = codeEditView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.length() == 0) {
            return;
        }
        List<String> codes = InputCodeEditView.getCodeList(codeEditView);
        // Stops at codeCount. Example: codeCount 4 with 3 codes held and "56" typed adds only "5",
        // and the "6" is lost when the input is cleared.
        for (int i = 0; i < editable.length() && codes.size() < codeEditView.codeCount; i++) {
            codes.add(String.valueOf(editable.charAt(i)));
        }
        // Clearing calls this watcher again with empty text, which returns at once.
        editable.clear();
        // The cells are redrawn after the clear, so they show the updated list.
        InputCodeEditView.refreshCodeViews(codeEditView);
    }
}
