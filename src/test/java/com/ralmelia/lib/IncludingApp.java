/*
 * Holds two helpers for the app that includes this code. goToBackground makes the activity manager
 * report this process as cached. sendAlarm delivers one alarm broadcast and runs it to completion
 * on the main looper. Tests that expect a notification call goToBackground first.
 */
package com.ralmelia.lib;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.melvezo.R;

import java.util.Collections;

/**
 * Does the part of the app that includes this code: it leaves the foreground and sends the
 * broadcast of the alarm that it scheduled.
 */
final class IncludingApp {

    static void goToBackground(Context context) {
        RunningAppProcessInfo process = new RunningAppProcessInfo(context.getPackageName(),
                Process.myPid(), new String[] {context.getPackageName()});
        // A cached importance puts the process outside the foreground.
        process.importance = RunningAppProcessInfo.IMPORTANCE_CACHED;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(activityManager).setProcesses(Collections.singletonList(process));
    }

    static void sendAlarm(Context context, String notifId, String message, String tracker) {
        // A dry run: the analytics library logs each hit (tag GAv4) instead of sending it.
        GoogleAnalytics.getInstance(context).setDryRun(true);
        // Both icon extras use the launcher icon, and the tests check the small icon against it.
        context.sendBroadcast(new Intent(context, AlarmReceiver.class)
                .putExtra("notif_message", message)
                .putExtra("notif_id", notifId)
                .putExtra("app_icon", R.drawable.ic_launcher)
                .putExtra("app_notif_icon", R.drawable.ic_launcher)
                .putExtra("tracker", tracker));
        // Runs the receiver now, so any notification exists when sendAlarm returns. Analytics hits
        // may still be logged later.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
