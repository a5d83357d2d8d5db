/*
 * Handles the broadcast sent when one of the app's status bar notifications is tapped. It clears
 * all of the app's notifications, then relaunches the app's launch activity with an
 * "onalarmreceiver" marker and the tapped notification's id.
 */
package com.ralmelia.lib;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Receives events from a user who interact with the Android Status Bar Notification
 */
public class ActionFromNotification extends BroadcastReceiver  {

    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle extras = intent.getExtras();

        // Cancel all status bar notifications
        NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();

        // Re-Activate the app
        Intent newintent   = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // NEW_TASK is needed because startActivity is called from a receiver context. CLEAR_TOP
        // together with SINGLE_TOP lets a running launch activity receive the intent instead of a
        // new copy being stacked.
        newintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        newintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        newintent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        newintent.putExtra("onalarmreceiver", "message");
        newintent.putExtra("notif_id",extras.getString("notif_id"));

        context.startActivity(newintent);
    }
}
