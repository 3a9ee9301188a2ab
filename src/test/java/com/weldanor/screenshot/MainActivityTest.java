/*
 * Launches MainActivity fully and checks the first page's fonts and the started service. fontOf
 * reads the family that the shadow typeface was made from, which here is the font asset path, and
 * IntroPagesTest uses it too.
 */
package com.weldanor.screenshot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as the launcher does: MainActivity shows Intro3 and starts LeftService. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static String fontOf(TextView label) {
        return shadowOf(label.getTypeface()).getFontDescription().getFamilyName();
    }

    @Test
    public void launchShowsIntro3AndStartsLeftService() {
        // setup takes the activity to resumed, so the start request made in onCreate has already
        // been recorded.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("fonts/Roboto-Regular.ttf", fontOf((TextView) activity.findViewById(R.id.tv1)));
        assertEquals("fonts/Roboto-Light.ttf", fontOf((TextView) activity.findViewById(R.id.well_if)));
        // getNextStartedService returns the earliest recorded start, here the one from onCreate.
        assertEquals(LeftService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

}
