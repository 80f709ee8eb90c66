/*
 * Pairs a button label with the Android click listener to run when the button is pressed.
 * Dialog-building code can take both from one object.
 */
package app.common.bean;

import android.content.DialogInterface;

public class DialogButton {
    public String text;
    public DialogInterface.OnClickListener onClickListener;

    public DialogButton(String text, DialogInterface.OnClickListener onClickListener) {
        this.text = text;
        this.onClickListener = onClickListener;
    }
}
