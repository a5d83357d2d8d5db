/*
 * Turns an alarm broadcast into a status bar notification. It reads the message, id and icon
 * extras and builds a notification whose tap broadcasts to ActionFromNotification. The
 * notification is posted and logged as an analytics event only when no foreground process lists
 * this app's package. Any exception along the way is printed and swallowed, so a bad extra just
 * drops that alarm.
 */
package com.ralmelia.lib;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.List;

/**
 * When an alarm goes off, shows a status bar notification unless the app
 * is in the foreground.
 */
public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Holds one Tracker per TrackerName, filled lazily by getTracker and kept for the life of this
     * receiver object.
     */
    HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

    public enum TrackerName {
        APP_TRACKER,  // Tracker used only in this app.
    }
    @Override
    public void onReceive(Context context, Intent intent) {

        try {

            Bundle extras = intent.getExtras();
            String message = extras.getString("notif_message");
            // notif_id arrives as a String and must parse as an int. A non-numeric value throws,
            // the catch below handles it, and nothing is shown.
            int notifid = Integer.parseInt(extras.getString("notif_id"));
            int appicon = extras.getInt("app_icon");
            int notificon = extras.getInt("app_notif_icon");

            Intent newintent = new Intent(context, ActionFromNotification.class);
            newintent.putExtra("notif_id",extras.getString("notif_id"));
            // notifid serves as the request code, so each notification gets its own PendingIntent.
            // FLAG_CANCEL_CURRENT replaces an earlier one with the same code, so the current
            // notif_id extra is delivered.
            PendingIntent contentIntent = PendingIntent.getBroadcast(context, notifid, newintent,PendingIntent.FLAG_CANCEL_CURRENT);

            Notification notif;
            // Below Jelly Bean the legacy constructor is used, with flags for auto-cancel on tap,
            // repeating alert and lights. The Builder path instead adds the decoded app icon as a
            // large image.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                notif = new Notification(notificon, message, System.currentTimeMillis());
                notif.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_INSISTENT | Notification.FLAG_SHOW_LIGHTS;
                notif.setLatestEventInfo(context, "Sleepy Wings", message, contentIntent);
            } else {
                Bitmap bm = BitmapFactory.decodeResource(context.getResources(), appicon);

                Notification.Builder builder = new Notification.Builder(context)
                        .setContentTitle("Sleepy Wings")
                        .setContentText(message)
                        .setSmallIcon(notificon)
                        .setLargeIcon(bm)
                        .setContentIntent(contentIntent);
                notif = builder.build();
            }

            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            boolean isInBackground = true;

            // Above KitKat Watch (API 20), every running process at foreground importance is
            // checked for this package. Older versions compare only the package of the most recent
            // task's top activity.
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
                for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        for(String activeProcess : processInfo.pkgList) {
                            if(activeProcess.equals(context.getPackageName())) {
                                isInBackground = false;
                            }
                        }
                    }
                }
            } else{
                List<ActivityManager.RunningTaskInfo> taskInfo = activityManager.getRunningTasks(1);
                ComponentName componentInfo = taskInfo.get(0).topActivity;
                if(componentInfo.getPackageName().equals(context.getPackageName())) {
                    isInBackground = false;
                }
            }

            if(isInBackground) {

                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(notifid);
                notificationManager.notify(notifid, notif);

                // Analytics
                Tracker t = getTracker(context, TrackerName.APP_TRACKER, extras.getString("tracker"));

                t.send(new HitBuilders.EventBuilder()
                        .setCategory("App")
                        .setAction("localNotifications")
                        .setLabel(String.format("%03d", notifid))
                        .setValue(0)
                        .build());
            }
        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * The first call for a TrackerName creates a tracker from gTracker. Later calls return the
     * cached one and ignore gTracker even if it differs.
     */
    synchronized Tracker getTracker(Context context,TrackerName trackerId, String  gTracker) {
        if (!mTrackers.containsKey(trackerId)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
            Tracker t = analytics.newTracker(gTracker);
            mTrackers.put(trackerId, t);
        }
        return mTrackers.get(trackerId);
    }

}
