/*
 * Click handler that dismisses the helper's dialog first and then, only when a listener is set,
 * reports false through onAgreementChoice.
 */
package app.decor;

import android.view.View;

import cn.com.zenvifen.e120.ui.AgreementDialogHelper;

/**
 * Closes the agreement dialog and reports refusal.
 */
public class DisagreeClickListener implements View.OnClickListener {

    public final AgreementDialogHelper helper;

    public DisagreeClickListener(AgreementDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View view) {
        helper.dialog.dismiss();
        if (helper.listener != null) {
            helper.listener.onAgreementChoice(false);
        }
    }
}
