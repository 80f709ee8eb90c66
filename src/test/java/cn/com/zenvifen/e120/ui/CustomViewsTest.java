/*
 * Exercises four custom views of the app under Robolectric, each built on a bare AppCompatActivity
 * made fresh before every test: the slide button, the six-cell code input, the date-range picker
 * and the agreement dialog. Each test drives a view with synthetic touches, text, key events and
 * clicks. It then checks what the listeners receive and what state the view ends in. The tests
 * reach package-visible fields such as imgSlide, codeTextViews, dialogHolder and holder directly,
 * so they rely on this package and on those field names.
 */
package cn.com.zenvifen.e120.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cn.com.zenvifen.e120.common.activity.AgreementInfoActivity;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {

    AppCompatActivity activity;

    @Before
    public void setUp() {
        // setup() runs the activity through its create, start and resume steps, and get() returns
        // it; a new activity for each test keeps dialogs and started intents from carrying over
        // between tests.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Builds a single-pointer event at (x, 10) with down and event times of 0 and no meta state,
     * and sends it through the view's touch dispatch; the tests vary only x.
     */
    static void touch(View view, int action, float x) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10, 0));
    }

    @Test
    public void slideBtnCompletesOnlyAtTheEndAndOtherwiseResets() {
        SlideBtn btn = new SlideBtn(activity, null);
        final List<Float> progress = new ArrayList<>();
        // An int array lets the anonymous listener count completions, since a captured local must
        // be effectively final.
        final int[] completed = {0};
        btn.setSlideBtnListener(new SlideBtn.SlideProgressListener() {
            @Override public void onSlideProgress(float p) { progress.add(p); }
            @Override public void onSlideComplete() { completed[0]++; }
        });
        // Measuring and laying out at 500 by 50 gives the track a real width, which both the
        // progress ratio and the end position below depend on.
        btn.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        btn.layout(0, 0, 500, 50);
        // The thumb width comes from the view's own layout, so the expected values are derived
        // from it rather than fixed.
        int thumb = btn.imgSlide.getWidth();

        // Dragging from x 10 to 235 moves the thumb 225 pixels, and the first progress must be
        // that distance over the travel left for the thumb, 500 minus its width; with a 100-pixel
        // thumb that is 225 / 400 = 0.5625.
        touch(btn.imgSlide, MotionEvent.ACTION_DOWN, 10);
        touch(btn.imgSlide, MotionEvent.ACTION_MOVE, 235);
        assertEquals(View.INVISIBLE, btn.tvSlideTip.getVisibility());
        assertEquals(225f / (500 - thumb), progress.get(0), 0.001f);
        // Releasing short of the end gives no completion, puts the thumb back at left 0 with its
        // width unchanged, and shows the tip again.
        touch(btn.imgSlide, MotionEvent.ACTION_UP, 235);
        assertEquals(0, completed[0]);
        assertEquals(0, btn.imgSlide.getLeft());
        assertEquals(thumb, btn.imgSlide.getWidth());
        assertEquals(View.VISIBLE, btn.tvSlideTip.getVisibility());

        // A move to 900 lies past the 500-pixel track, yet the thumb must stop with its right edge
        // at 500, so the drag is clamped to the track and completion fires exactly once.
        touch(btn.imgSlide, MotionEvent.ACTION_DOWN, 10);
        touch(btn.imgSlide, MotionEvent.ACTION_MOVE, 900);
        touch(btn.imgSlide, MotionEvent.ACTION_UP, 900);
        assertEquals(1, completed[0]);
        assertEquals(500, btn.imgSlide.getRight());
    }

    @Test
    public void inputCodeEditViewCollectsDigitsUpToItsCountAndDeletes() {
        InputCodeEditView view = new InputCodeEditView(activity, null);
        // Setting text on the input moves each digit into the display cells and empties the input,
        // so getCodes gathers from the cells; with 12, the cell at index 1 shows 2.
        view.etCodeInput.setText("12");
        assertEquals("12", view.getCodes());
        assertEquals("", view.etCodeInput.getText().toString());
        assertEquals("2", view.codeTextViews.get(1).getText().toString());
        assertFalse(view.isFull());

        // Five more digits meet only four free cells: 3 to 6 are taken and 7 is dropped, so the
        // code stops at six digits and the view reports full.
        view.etCodeInput.setText("34567");
        assertEquals("123456", view.getCodes());
        assertTrue(view.isFull());

        // A delete key-down removes the last collected digit, 6, and blanks the cell at index 5,
        // so the view is no longer full.
        view.etCodeInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("12345", view.getCodes());
        assertEquals("", view.codeTextViews.get(5).getText().toString());
        assertFalse(view.isFull());
    }

    @Test
    public void selectDateDurationGivesPresetAndPickedRanges() {
        SelectDateDurationView view = new SelectDateDurationView(activity, null);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar day = Calendar.getInstance();
        String today = format.format(day.getTime());
        // setDateDurationByNow(7) counts today as one of the seven days, so the start is today
        // minus 6 at 00:00:00 and the end is today at 23:59:59.
        day.add(Calendar.DATE, -6);
        view.setDateDurationByNow(7);
        assertEquals(format.format(day.getTime()) + " 00:00:00", view.getStartTime());
        assertEquals(today + " 23:59:59", view.getEndTime());

        // Clicking the range row opens one dialog that asks for the start date first and then
        // reuses the same picker for the end date.
        view.llSelectDateDuration.performClick();
        assertEquals("开始日期", view.dialogHolder.tvDialogTitle.getText().toString());
        view.dialogHolder.dpDate.updateDate(2024, 0, 5);
        view.dialogHolder.tvSure.performClick();
        assertEquals("结束日期", view.dialogHolder.tvDialogTitle.getText().toString());
        // With the start confirmed as 5 January, an attempt to set 1 January leaves the picker on
        // 5, so the end date cannot fall before the start; month 0 in updateDate is January.
        view.dialogHolder.dpDate.updateDate(2024, 0, 1);
        assertEquals(5, view.dialogHolder.dpDate.getDayOfMonth());
        view.dialogHolder.dpDate.updateDate(2024, 0, 9);
        // Confirming the end closes the dialog, and both picked days come back as yyyy-MM-dd
        // strings.
        view.dialogHolder.tvSure.performClick();
        assertFalse(view.dialog.isShowing());
        assertEquals("2024-01-05", view.getStartDate());
        assertEquals("2024-01-09", view.getEndDate());
    }

    @Test
    public void agreementDialogReportsTheChoiceAndOpensTheAgreements() {
        AgreementDialogHelper helper = new AgreementDialogHelper(activity);
        final List<Boolean> choices = new ArrayList<>();
        helper.listener = new AgreementDialogHelper.AgreementListener() {
            @Override public void onAgreementChoice(boolean choice) { choices.add(choice); }
        };
        helper.showAgreement("<p>协议</p>");
        // showAgreement must pass the given HTML unchanged to the web view through
        // loadDataWithBaseURL, which the Robolectric shadow records.
        assertEquals("<p>协议</p>", shadowOf(helper.holder.webContent).getLastLoadDataWithBaseURL().data);

        // Each link starts AgreementInfoActivity with an int extra named type: 21 for the user
        // agreement and 22 for the privacy policy.
        helper.holder.tvUserAgreement.performClick();
        assertEquals(21, shadowOf(activity).getNextStartedActivity().getIntExtra("type", 0));
        helper.holder.tvUserPrivacyPolicy.performClick();
        // getNextStartedActivity consumes the intent, so the class check uses peek first and
        // leaves the intent for the type check on the next line.
        assertEquals(AgreementInfoActivity.class.getName(), shadowOf(activity).peekNextStartedActivity().getComponent().getClassName());
        assertEquals(22, shadowOf(activity).getNextStartedActivity().getIntExtra("type", 0));
        // Opening an agreement page leaves the dialog showing.
        assertTrue(helper.dialog.isShowing());

        // Not agreeing closes the dialog and reports false; the dialog is shown again before
        // agreeing, so choices holds false and then true, one entry per button press.
        helper.holder.btnNotAgree.performClick();
        assertFalse(helper.dialog.isShowing());
        helper.showAgreement("<p>协议</p>");
        helper.holder.btnAgree.performClick();
        assertEquals(2, choices.size());
        assertFalse(choices.get(0));
        assertTrue(choices.get(1));
    }
}
