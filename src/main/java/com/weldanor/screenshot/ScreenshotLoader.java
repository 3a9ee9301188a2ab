/*
 * Builds a new list of every entry directly inside the fixed screenshot folder, subfolders
 * included. Entries are not filtered by name or type and keep the order the file system gives.
 */
package com.weldanor.screenshot;

import android.content.Context;

import com.weldanor.screenshot.helper.AppPaths;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the screenshot files saved in AppPaths.screenshotDir.
 */
public class ScreenshotLoader {

    /** The folder is a fixed path on external storage, so the context is not needed to find it. */
    public ScreenshotLoader(Context context) {
    }

    /** The files in the screenshot folder; an empty list if there are none. */
    public ArrayList<File> loadScreenshots() {
        ArrayList<File> screenshots = new ArrayList<File>();
        File[] files = new File(AppPaths.screenshotDir).listFiles();
        // listFiles returns null when the folder is missing or can't be read, and that case also
        // gives the empty list.
        if (files != null) {
            screenshots.addAll(Arrays.asList(files));
        }
        return screenshots;
    }

}
