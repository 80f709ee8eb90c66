/*
 * Click handler that starts AgreementInfoActivity from the helper's activity, titled with the
 * user_agreement string and passing type 21; it makes no listener callback.
 */
package app.decor;

import android.view.View;

import cn.com.zenvifen.e120.common.activity.AgreementInfoActivity;
import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.ui.AgreementDialogHelper;

/**
 * Opens the user agreement (type 21, the driver's) over the dialog, which stays open.
 */
public class UserAgreementClickListener implements View.OnClickListener {

    public final AgreementDialogHelper helper;

    public UserAgreementClickListener(AgreementDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View view) {
        AgreementInfoActivity.start(helper.activity, helper.activity.getString(R.string.user_agreement), 21);
    }
}
