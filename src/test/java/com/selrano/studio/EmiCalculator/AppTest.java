/*
 * Robolectric tests drive the real activities. They cover the splash screen counting launches and
 * opening the calculator, the review request on every fifth launch, and the calculator's input
 * checks. They also check the chart and table built for a 12000 loan at 12% over 12 months. The
 * results helper depends on calculate returning the Intent the calculator started, which is then
 * passed straight to ResultActivity.
 */
package com.selrano.studio.EmiCalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * This is the log message on the review tag when a review is requested; the tests count it
     * rather than inspect a dialog.
     */
    private static final String ASK = "ShowDialog: Try launch review.";

    /**
     * Counts every matching message logged under the review tag so far in the test, so counts grow
     * across launches.
     */
    private static long logged(String message) {
        return ShadowLog.getLogsForTag("review").stream().filter(log -> log.msg.equals(message)).count();
    }

    private static Intent calculate(String loan, String rate, String months) {
        Activity activity = Robolectric.buildActivity(MainActivityReworked.class).setup().get();
        ((EditText) activity.findViewById(R.id._loan)).setText(loan);
        ((EditText) activity.findViewById(R.id._interest)).setText(rate);
        ((EditText) activity.findViewById(R.id._months)).setText(months);
        // The click runs calculate at once, so the started Intent is ready right after it, or null
        // when the input was refused.
        activity.findViewById(R.id._calculate).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Activity results() {
        // At 12% over 12 months the repayment is 1000 and the interest falls from 120 to 10, 780
        // in all.
        return Robolectric.buildActivity(ResultActivity.class, calculate("12000", "12", "12")).setup().get();
    }

    @Test
    public void launchCountsItselfThenOpensTheCalculator() throws InterruptedException {
        Activity splash = Robolectric.buildActivity(startUpScreen.class).setup().get();
        // Preferences start empty in each test, so one launch stores 1.
        assertEquals(1, splash.getSharedPreferences("app_opens", Activity.MODE_PRIVATE).getInt("opens", 0));
        // The calculator opens only after a delay, which these 1500 ms must cover.
        Thread.sleep(1500);
        assertEquals(MainActivityReworked.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void everyFifthLaunchAsksForAReviewUnlessTheIntervalIsSet() {
        Activity splash = null;
        for (int launch = 1; launch <= 5; launch++) {
            // Each create() is a new launch for the stored count, and only the fifth logs a
            // request at once.
            splash = Robolectric.buildActivity(startUpScreen.class).create().get();
            assertEquals(launch == 5 ? 1 : 0, logged(ASK));
        }
        // Idling the main looper lets the pending review flow finish; under Robolectric it fails
        // and logs that once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, logged("ShowDialog: Review failed to launch."));
        // Launch 6 asks only when 2 is taken and 0 is ignored.
        new ReviewPrompter().setLaunchInterval(2).setLaunchInterval(0).recordLaunch(splash);
        // One request from the fifth launch plus this sixth one.
        assertEquals(2, logged(ASK));
    }

    @Test
    public void calculateStartsTheResultsOnlyWhenEveryFieldIsFilledAndMonthsAreNotZero() {
        // The chart and table tests check the extras.
        assertEquals(ResultActivity.class.getName(), calculate("12000", "12", "12").getComponent().getClassName());
        // The empty rate and the zero months are each refused with a toast and no started
        // activity, hence two toasts.
        assertNull(calculate("12000", "", "12"));
        assertNull(calculate("12000", "12", "0"));
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void chartShowsTheLoanAndInterestShares() {
        Activity activity = results();
        PieDataSet slices = ((PieChart) activity.findViewById(R.id._pieChart)).getData().getDataSet();
        // 12780 is paid in all: 12000 of it is 93.90%, and the 780 of interest is 6.10%.
        assertEquals("Loan - 93.90%", slices.getEntryForIndex(0).getLabel());
        assertEquals("Interest - 6.10%", slices.getEntryForIndex(1).getLabel());
        // Colours follow entry order: the loan is orange and the interest green.
        assertEquals(activity.getColor(R.color.diagram_orange), slices.getColor(0));
        assertEquals(activity.getColor(R.color.diagram_green), slices.getColor(1));
    }

    @Test
    public void tableListsEachMonthFromNextMonthWithItsPayment() {
        Activity activity = results();
        TableLayout table = activity.findViewById(R.id._tableLayout);
        // One row per month, with no header row.
        assertEquals(12, table.getChildCount());
        // Twelve rows from next month always cross a December.
        Calendar month = Calendar.getInstance();
        for (int i = 0; i < 12; i++) {
            month.add(Calendar.MONTH, 1);
            TableRow row = (TableRow) table.getChildAt(i);
            // Calendar months count from zero, hence the plus one in the MM/yyyy label.
            assertEquals(String.format("%02d/%d", month.get(Calendar.MONTH) + 1, month.get(Calendar.YEAR)),
                    ((TextView) row.getChildAt(0)).getText().toString());
            // The 1000 repayment plus that month's interest of 120 - 10i, shown as a whole number.
            assertEquals(Integer.toString(1120 - 10 * i), ((TextView) row.getChildAt(1)).getText().toString());
            // Rows at even indexes get the toolbar colour, and odd rows have no background.
            assertEquals(i % 2 == 0 ? activity.getColor(R.color.toolbarColor) : null,
                    row.getBackground() == null ? null : ((ColorDrawable) row.getBackground()).getColor());
        }
    }
}
