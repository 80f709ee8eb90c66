/*
 * Key listener on InputCodeEditView that makes the delete key remove the newest code from the
 * view's code list and then redraw the cells.
 */
package app.decor;

import android.view.KeyEvent;
import android.view.View;

import cn.com.zenvifen.e120.ui.InputCodeEditView;

import java.util.List;

/**
 * The delete key removes the last entered code.
 */
public class CodeKeyListener implements View.OnKeyListener {

    public final InputCodeEditView codeEditView;

    public CodeKeyListener(InputCodeEditView codeEditView) {
        this.codeEditView = codeEditView;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        List<String> codes = InputCodeEditView.getCodeList(codeEditView);
        // Only ACTION_DOWN counts, so one press removes one code, not two. With no codes left, the
        // key is not consumed and goes on to default handling.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && codes.size() > 0) {
            codes.remove(codes.size() - 1);
            InputCodeEditView.refreshCodeViews(codeEditView);
            return true;
        }
        return false;
    }
}
