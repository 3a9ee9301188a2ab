package com.weldanor.screenshot.helper;

/**
 * Where the app keeps its files on external storage.
 */
public class AppPaths {

    /** The folder that the screencap command writes screenshots to. */
    public static final String screenshotDir = "/sdcard/pictures/screenshots/";

}
