/*
 * Checks what a tap on an alarm notification does. Two alarms are posted while the app is in the
 * background, then the second notification's content intent is fired. Both notifications must be
 * cleared, and the app's launch activity must start with extras that identify the tapped
 * notification.
 */
package com.ralmelia.lib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.parse.ParseState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionFromNotificationTest {

    /**
     * Lets the next test's application start initialize Parse again.
     */
    @After
    public void resetParse() {
        ParseState.reset();
    }

    @Test
    public void tapClearsTheNotificationsAndBringsTheAppBack() throws PendingIntent.CanceledException {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Alarms post notifications only while the app is not in the foreground, so without this
        // the count below would be zero.
        IncludingApp.goToBackground(app);
        IncludingApp.sendAlarm(app, "1", "first", "UA-TEST-1");
        IncludingApp.sendAlarm(app, "2", "second", "UA-TEST-1");
        assertEquals(2, shadowOf(notifications).size());

        // The content intent is a broadcast to ActionFromNotification, and idling the main looper
        // runs its receiver before the checks.
        shadowOf(notifications).getNotification(2).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, shadowOf(notifications).size());
        Intent started = shadowOf(app).getNextStartedActivity();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(launch.getComponent(), started.getComponent());
        // Masks out any other flags the intent carries, so only these three are compared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP,
                started.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        assertEquals("message", started.getStringExtra("onalarmreceiver"));
        // The extra holds the id of the tapped notification, 2, and not the id of the other one.
        assertEquals("2", started.getStringExtra("notif_id"));
    }
}
