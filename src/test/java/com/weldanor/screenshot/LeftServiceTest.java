/*
 * Creates the service through Robolectric's controller before each test, then checks what it gave
 * the shadowed notification and window managers and what it wrote to the screenshot folder. Setup
 * records the folders that are missing and the files that already exist. Teardown deletes only the
 * files added since then, then the recorded folders, deepest first, so a run removes only what it
 * added.
 */
package com.weldanor.screenshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.weldanor.screenshot.helper.AppPaths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** LeftService as the system runs it: notification, strip, screenshot on a long press, stop. */
@RunWith(RobolectricTestRunner.class)
public class LeftServiceTest {

    private final List<File> madeHere = new ArrayList<File>();
    private List<File> before;
    private ServiceController<LeftService> controller;
    private NotificationManager notifications;

    @Before
    public void start() {
        // The folders that takeScreenshot may make, deepest last, so that they can be removed.
        for (File dir = new File(AppPaths.screenshotDir); !dir.exists(); dir = dir.getParentFile()) {
            madeHere.add(0, dir);
        }
        // Taken before the service exists, so only files that a test makes count as new.
        before = screenshots();
        // create alone runs onCreate and sends no start command, so the tests see only what
        // creation sets up.
        controller = Robolectric.buildService(LeftService.class).create();
        notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @After
    public void removeScreenshots() {
        for (File shot : screenshots()) {
            if (!before.contains(shot)) {
                shot.delete();
            }
        }
        // Going backwards deletes a child folder before its parent, because File.delete can't
        // remove a folder that still has entries.
        for (int i = madeHere.size() - 1; i >= 0; i--) {
            madeHere.get(i).delete();
        }
    }

    private static List<File> screenshots() {
        File[] files = new File(AppPaths.screenshotDir).listFiles();
        // A missing folder reads as an empty list rather than null, so the before and after lists
        // can be compared directly.
        return files == null ? new ArrayList<File>() : Arrays.asList(files);
    }

    private List<View> strips() {
        // The service's windowManager field is shadowed, so the views it added as overlays can be
        // listed.
        ShadowWindowManagerImpl windows = Shadow.extract(controller.get().windowManager);
        return windows.getViews();
    }

    @Test
    public void createPostsTheNotificationAndPinsTheStrip() {
        // The service is expected to post under the service_started resource id, which is used
        // here as the notification id.
        Notification notification = shadowOf(notifications).getNotification(R.string.service_started);

        assertEquals("Screenshot", shadowOf(notification).getContentTitle());
        assertEquals("Service started", shadowOf(notification).getContentText());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(1, strips().size());
    }

    @Test
    public void longPressOnTheStripTakesAScreenshot() {
        strips().get(0).performLongClick();
        // Copied because Arrays.asList gives a fixed-size list, on which removeAll would throw.
        List<File> taken = new ArrayList<File>(screenshots());
        taken.removeAll(before);
        assertEquals(1, taken.size());
        // Only a name made of digits with the png extension passes.
        assertTrue(taken.get(0).getName().matches("[0-9]+\\.png"));
        assertTrue(MainActivity.screenshotList.contains(taken.get(0)));

        // The first broadcast sent must be the media scan request.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
    }

    /** A phone without root: the pom runs this test alone, with no su on the PATH. */
    @Test
    public void longPressWithoutRootShowsTheErrorToast() {
        strips().get(0).performLongClick();

        assertEquals("Error generating screenshot. Please make sure your phone has root access.",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void destroyRemovesTheStripAndCancelsTheNotification() {
        // destroy runs onDestroy, which must both remove the overlay view and cancel the
        // notification for the checks below to pass.
        controller.destroy();

        assertTrue(strips().isEmpty());
        assertNull(shadowOf(notifications).getNotification(R.string.service_started));
    }

}
