/*
 * Click handler for the agree button in AgreementDialogHelper's dialog. It dismisses the dialog
 * first and then calls the helper's listener with true, if one is set, so consent is reported only
 * after the dialog is closed.
 */
package app.decor;

import android.view.View;

import cn.com.zenvifen.e120.ui.AgreementDialogHelper;

/**
 * Closes the agreement dialog and reports consent.
 */
public class AgreeClickListener implements View.OnClickListener {

    public final AgreementDialogHelper helper;

    public AgreeClickListener(AgreementDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View view) {
        helper.dialog.dismiss();
        if (helper.listener != null) {
            helper.listener.onAgreementChoice(true);
        }
    }
}
