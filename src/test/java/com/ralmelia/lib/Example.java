/*
 * Prints, rather than asserts, what each step of the alarm flow produces. It reuses the
 * IncludingApp helpers and the analytics log reader that the real tests use.
 */
package com.ralmelia.lib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (README): Robolectric starts the app from the manifest, and this does what the app
 * that includes this code does: it goes to the background, its alarm goes off, the user taps the
 * notification. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Started " + app.getClass().getName());

        IncludingApp.goToBackground(app);
        // Id 7 is both the notification id and, padded, the event label 007.
        IncludingApp.sendAlarm(app, "7", "Your daily reward is waiting", "UA-EXAMPLE-1");

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notif = shadowOf(notifications).getNotification(7);
        System.out.println("Posted notification 7: title \"" + notif.extras.getCharSequence(Notification.EXTRA_TITLE)
                + "\", text \"" + notif.extras.getCharSequence(Notification.EXTRA_TEXT) + "\", small icon 0x"
                + Integer.toHexString(notif.getSmallIcon().getResId()) + ", large icon " + notif.getLargeIcon());
        // Waits up to ten seconds for the one hit from this alarm.
        System.out.println("Analytics: " + AlarmReceiverTest.analyticsHits(1));

        notif.contentIntent.send();
        // The tap's broadcast is handled only when the main looper is idled, and until then no
        // activity has been started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        // The tap clears the notification, so this prints 0.
        System.out.println("Tapped; notifications left: " + shadowOf(notifications).size());
        System.out.println("Started " + started + " extras " + started.getExtras());
    }
}
