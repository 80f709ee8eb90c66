/*
 * Drives the login screen's send-code label. start sets up a CountDownTask whose ticks and finish
 * act on the label, and reset restores the idle state and drops the task.
 */
package app.emergency.rescue.client.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import cn.com.zenvifen.e120.driver.R;

/**
 * Countdown on the send-code label: start disables the label and shows the seconds left, one step
 * at a time; at the end, or on reset, the label gets back its idle text and colour and can be
 * tapped again.
 */
public class VerifyCodeTimer {
    public final TextView label;
    public final String idleText;
    public final int idleColor;
    public final Context context;
    public final int totalSeconds;
    public final int stepSeconds;
    /**
     * Null while idle; start sets it and reset clears it.
     */
    public CountDownTask countDownTask;

    public VerifyCodeTimer(TextView label, String idleText, int idleColor, Context context, int totalSeconds, int stepSeconds) {
        this.label = label;
        this.idleText = idleText;
        this.idleColor = idleColor;
        this.context = context;
        this.totalSeconds = totalSeconds;
        this.stepSeconds = stepSeconds;
    }

    public void start() {
        // Cancelling first keeps two tasks from writing to the same label when start is called
        // again.
        reset();
        label.setEnabled(false);
        // The running colour is looked up from resources through the context, while the idle
        // colour is passed in as a ready value.
        label.setTextColor(ContextCompat.getColor(context, R.color.tv_color_secondly));
        // Multiplying by 1000L works in long and avoids int overflow; for example, 60 and 1 give a
        // 60000 ms run with 1000 ms ticks.
        countDownTask = new CountDownTask(this, totalSeconds * 1000L, stepSeconds * 1000L);
        countDownTask.start();
    }

    /**
     * Cancels a running countdown and restores the label.
     */
    public void reset() {
        if (countDownTask != null) {
            countDownTask.cancel();
            countDownTask = null;
        }
        label.setEnabled(true);
        label.setText(idleText);
        label.setTextColor(idleColor);
    }
}
