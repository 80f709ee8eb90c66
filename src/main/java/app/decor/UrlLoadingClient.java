/*
 * Web view client built from an AgreementDialogHelper; it passes null to the
 * AgreementWebViewClient constructor and inherits all of its link handling.
 */
package app.decor;

import cn.com.zenvifen.e120.ui.AgreementDialogHelper;

import app.common.screen.AgreementWebViewClient;

/**
 * The agreement dialog's web view client: http(s) links stay in the dialog's web view, as on the
 * agreement screen.
 */
public class UrlLoadingClient extends AgreementWebViewClient {

    public UrlLoadingClient(AgreementDialogHelper helper) {
        super(null);
    }
}
