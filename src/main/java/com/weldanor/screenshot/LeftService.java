/*
 * Runs a started service that draws a thin, non-focusable strip along the left edge of the screen
 * and shows an ongoing notification. A long press on the strip is handed to LeftLongClickListener.
 * takeScreenshot makes sure the screenshot directory exists, starts a root shell, and feeds it a
 * screencap command that writes a timestamped PNG. It waits for the shell to exit, refreshes
 * MainActivity.screenshotList, and asks the media scanner to index the new file. takeScreenshot
 * and scanMediaFile share screenshotFile, so the scan must follow the reassignment to the PNG
 * path. onDestroy removes the strip and cancels the app's notifications.
 */
package com.weldanor.screenshot;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.weldanor.screenshot.helper.AppPaths;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Silences warnings from the deprecated calls below, such as getNotification, setLatestEventInfo
 * and Display.getWidth.
 */
@SuppressWarnings("deprecation")
public class LeftService extends Service {

	private ImageView imageview;
	WindowManager windowManager;
	WindowManager.LayoutParams windowManagerParams;
	Bitmap screenshot;
	Context context;
	NotificationManager mNM;
	/**
	 * Holds the directory first and is then reassigned to the timestamped PNG. scanMediaFile reads
	 * whichever value it holds at the time of the call.
	 */
	File screenshotFile;
	
	
	//======================================================== Scan Media File ========================================================//
	private void scanMediaFile() {

        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(screenshotFile);
        intent.setData(uri);

        sendBroadcast(intent);

    }

	//======================================================== Display Notification ========================================================//
	private void showNotification() {
        // The string resource id doubles as the notification id, so a later notify with the same
        // id replaces this notification instead of adding another.
        CharSequence text = getText(R.string.service_started);
        mNM = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Intent intent = new Intent(this, MainActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // With CLEAR_TOP, tapping the notification brings an existing MainActivity forward and
        // finishes any activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
		// The ongoing flag and disabled auto-cancel keep the notification visible until cancelAll
		// runs in onDestroy.
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setTicker(text)
                .setSmallIcon(R.drawable.push)
                .setContentText(text)
                .setAutoCancel(false)
                .setOngoing(true)
                .setContentIntent(contentIntent);

        Notification notification = builder.getNotification();
        // Sets the title to the app name and keeps the same text and tap intent.
        notification.setLatestEventInfo(this, getText(R.string.app_name), text,
                contentIntent);
        mNM.notify(R.string.service_started, notification);
    }
	
	//======================================================== Take Screenshot ========================================================//
	protected void takeScreenshot(Bitmap screenshot) {
        try {
            String dirPath = AppPaths.screenshotDir;
            screenshotFile = new File(dirPath);
            if (!screenshotFile.exists()) {
                // mkdirs also creates any missing parent directories.
                screenshotFile.mkdirs();
            }
            Process sh;
            OutputStream os;

            try {
                // Starts a root shell with the inherited environment and working directory. If
                // exec throws, os and sh are both left null and the write below shows the toast.
                sh = Runtime.getRuntime().exec("su", null, null);
                os = sh.getOutputStream();
            } catch (IOException e) {
                os = null;
                sh = null;
                e.printStackTrace();
            }
            // The screencap command is fed to the root shell
            try {
                long ts = System.currentTimeMillis();
                // The name is appended straight to dirPath, so dirPath must end with a separator.
                // For example, with ts 1234 the path is dirPath followed by "1234.png".
                screenshotFile = new File(dirPath + ts + ".png");
                // The command has no trailing newline. The shell treats it as complete input once
                // the stream is closed below.
                os.write(("/system/bin/screencap -p " + screenshotFile.getPath()).getBytes("ASCII"));
            } catch (IOException | NullPointerException e) {
                Toast.makeText(getApplicationContext(), "Error generating screenshot. Please make sure your phone has root access.", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

            try {
                os.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                // Closing stdin gives the shell end of input, which lets it run the command and
                // exit. Without the close, waitFor would keep waiting.
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                sh.waitFor();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Read once the shell has exited, so the list and the scan include the new screenshot.
            // clone gives MainActivity its own ArrayList rather than the one the loader returned.
            MainActivity.screenshotList = (ArrayList) new ScreenshotLoader(context).loadScreenshots().clone();
            // The scan follows the list reload and uses the PNG path set above.
            scanMediaFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
		
	@Override
	public IBinder onBind(Intent arg0) {
		// Returning null means clients cannot bind, so the service works only through start
		// requests.
		return null;
	}

	
	
	//======================================================== Creating initial Layout  ========================================================//
	@Override
    public void onCreate() 
    {
       super.onCreate();
       // Kept so that takeScreenshot can build its ScreenshotLoader from the service.
       context = this;
       showNotification();
	   
       windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
       windowManager.getDefaultDisplay().getWidth();
	   	   
	    imageview = new ImageView(this);
	    imageview.setImageResource(R.drawable.line);
	    
         // The strip is 15 px wide and as tall as the screen. FLAG_NOT_FOCUSABLE leaves key input
         // with the window below, and TRANSLUCENT lets the drawable's transparent pixels show
         // through.
         windowManagerParams = new WindowManager.LayoutParams(
	            15,  WindowManager.LayoutParams.MATCH_PARENT, 0,
	            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);

	         // Top-left gravity pins the strip to the left edge of the screen.
	         windowManagerParams.gravity = Gravity.TOP | Gravity.LEFT;
	          windowManager.addView(imageview, windowManagerParams);
	       imageview.setOnLongClickListener(new LeftLongClickListener( this));
	 
    }
	
	
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removing the view here takes the strip off the screen. Otherwise it would stay attached
		// to the window manager after the service ends.
		windowManager.removeView(imageview);
		 // cancelAll clears every notification this app has posted, not only the one from
		 // showNotification.
		 mNM = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
         mNM.cancelAll();// Cancel the persistent notification.
	}

}
