/*
 * Runs when the cancel screen's slider finishes. It reads the screen's radio buttons and
 * other-reason field to settle on one reason, then either hands it to
 * PtCancelCaseActivity.cancelCase or resets the slider.
 */
package app.pt.listener;

import a.b.i.a.AppUtils;

import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.pt.activity.PtCancelCaseActivity;
import cn.com.zenvifen.e120.ui.SlideBtn;

/**
 * Slide to cancel: the checked reason's text, or the typed one for "other", is sent. With no reason
 * a prompt is shown and the slider goes back.
 */
public class SlideListener implements SlideBtn.SlideCompleteListener {
    public final PtCancelCaseActivity activity;

    public SlideListener(PtCancelCaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlideComplete() {
        // reason stays null on every path that shows a prompt, and the single null check below
        // relies on that to reset instead of cancelling.
        String reason = null;
        // The three fixed reasons are tested by their own checked state, in this order; the
        // "other" choice is found through the group's checked id instead.
        if (activity.rbCallError.isChecked()) {
            reason = activity.rbCallError.getText().toString();
        } else if (activity.rbPatientRecover.isChecked()) {
            reason = activity.rbPatientRecover.getText().toString();
        } else if (activity.rbPickUpByOther.isChecked()) {
            reason = activity.rbPickUpByOther.getText().toString();
        } else if (activity.rgCancelCaseReason.getCheckedRadioButtonId() == R.id.rb_other_reason) {
            // length counts raw characters, so text made only of spaces passes and is sent
            // untrimmed.
            if (activity.etOtherReason.length() > 0) {
                reason = activity.etOtherReason.getText().toString();
            } else {
                AppUtils.showShortToast(activity, "请输入其他取消原因");
            }
        } else {
            AppUtils.showShortToast(activity, "请选择取消原因");
        }
        if (reason == null) {
            activity.slideBtnCancelCase.resetLayout();
            return;
        }
        // For example, with rbPatientRecover checked, that button's label text is what cancelCase
        // receives.
        PtCancelCaseActivity.cancelCase(activity, reason);
    }
}
