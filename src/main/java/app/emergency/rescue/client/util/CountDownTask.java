/*
 * Runs the countdown for VerifyCodeTimer, which builds this task in milliseconds and keeps it in
 * countDownTask.
 */
package app.emergency.rescue.client.util;

import android.os.CountDownTimer;

/**
 * The ticking part of VerifyCodeTimer: each tick writes the seconds left on the label, the end
 * resets the timer.
 */
public class CountDownTask extends CountDownTimer {
    public final VerifyCodeTimer timer;

    public CountDownTask(VerifyCodeTimer timer, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.timer = timer;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounding up keeps the first tick whole: 59001 ms left gives 60, while 59000 gives 59.
        timer.label.setText((millisUntilFinished + 999) / 1000 + "s后重新发送");
    }

    @Override
    public void onFinish() {
        // reset also cancels this task and clears the field, so the label can be tapped again.
        timer.reset();
    }
}
