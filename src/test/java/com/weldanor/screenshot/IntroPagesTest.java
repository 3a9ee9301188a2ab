/*
 * Runs MainActivity under Robolectric and drives its pager directly. Each test moves to a page,
 * lets queued main-looper work run so that the page's views exist, then reads labels, clicks or
 * feeds synthetic touches. The fixture is rebuilt before every test, so neither the page shown nor
 * the finishing state carries over between tests.
 */
package com.weldanor.screenshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The intro pages, paged through MainActivity's pager: labels, fonts, Facebook button, swipe. */
@RunWith(RobolectricTestRunner.class)
public class IntroPagesTest {

    private MainActivity activity;
    private ViewPager pager;

    @Before
    public void launch() {
        // setup runs create, start and resume, so the pager is laid out and its first page is
        // attached.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = (ViewPager) activity.findViewById(R.id.pager);
    }

    private void showPage(int page) {
        // false skips the scroll animation. Idling then runs the work posted by the page change,
        // so findViewById can reach the new page.
        pager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void everyPageShowsItsLabelsInTheTwoFonts() {
        // One label id per page, in pager order. Its parent is taken as the group whose TextView
        // children are all checked.
        int[] firstLabels = {R.id.tv1, R.id.tvfor, R.id.fortv, R.id.sixfor, R.id.have_fun};
        for (int page = 0; page < firstLabels.length; page++) {
            showPage(page);
            ViewGroup labels = (ViewGroup) activity.findViewById(firstLabels[page]).getParent();
            for (int i = 0; i < labels.getChildCount(); i++) {
                if (labels.getChildAt(i) instanceof TextView) {
                    TextView label = (TextView) labels.getChildAt(i);
                    assertFalse(label.getText().toString().isEmpty());
                    assertTrue(Arrays.asList("fonts/Roboto-Light.ttf", "fonts/Roboto-Regular.ttf")
                            .contains(MainActivityTest.fontOf(label)));
                }
            }
        }
    }

    @Test
    public void facebookButtonOpensThePageInTheBrowser() {
        // The last page is shown first, so the button is in the view hierarchy before the click.
        showPage(4);
        activity.findViewById(R.id.sevFb).performClick();

        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(activity.getString(R.string.facebook_page), browser.getDataString());
    }

    /** A finger going down at fromX and moving in steps of 10 pixels to toX, as on a screen. */
    private void drag(int fromX, int toX) {
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        // Example: from 300 to 50 the step is -10, giving 25 moves that end at 50. Equal ends give
        // no moves, so drag(200, 200) is a plain tap. The distance must be a multiple of 10, or x
        // never equals toX.
        int step = Integer.signum(toX - fromX) * 10;
        for (int x = fromX; x != toX; x += step) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x + step, 200, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, toX, 200, 0));
    }

    @Test
    public void swipeLeftOnTheLastPageEndsTheIntro() {
        showPage(4);
        // 250 pixels to the left is past the listener's 100-pixel threshold.
        drag(300, 50);

        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapOrSwipeRightOnTheLastPageDoesNotEndTheIntro() {
        showPage(4);
        drag(200, 200);
        // The tap and the rightward drag leave the start minus the end at 0 and -250, and neither
        // is above 100.
        drag(50, 300);

        assertFalse(activity.isFinishing());
    }

}
