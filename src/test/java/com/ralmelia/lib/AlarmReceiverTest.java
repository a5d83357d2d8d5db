package com.ralmelia.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.text.TextUtils;

import com.melvezo.R;
import com.parse.ParseState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPendingIntent;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @After
    public void resetParse() {
        ParseState.reset();
    }

    private static List<String> analyticsHits() {
        List<String> hits = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            hits.add(item.msg);
        }
        return hits;
    }

    @Test
    public void inBackgroundPostsTheNotificationAndSendsTheEvent() {
        IncludingApp.goToBackground(app);
        IncludingApp.sendAlarm(app, "42", "Time to fly", "UA-TEST-1");

        Notification notif = shadowOf(notifications).getNotification(42);
        assertNotNull(notif);
        assertFalse(TextUtils.isEmpty(notif.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Time to fly", notif.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.ic_launcher, notif.getSmallIcon().getResId());
        assertEquals(Icon.TYPE_BITMAP, notif.getLargeIcon().getType());

        ShadowPendingIntent tap = shadowOf(notif.contentIntent);
        assertTrue(tap.isBroadcast());
        Intent tapIntent = tap.getSavedIntent();
        assertEquals(ActionFromNotification.class.getName(), tapIntent.getComponent().getClassName());
        assertEquals("42", tapIntent.getStringExtra("notif_id"));

        assertEquals(List.of("tracker UA-TEST-1 sent {category=App, action=localNotifications, label=042, value=0}"),
                analyticsHits());
    }

    @Test
    public void eventLabelPadsTheIdToThreeDigits() {
        IncludingApp.goToBackground(app);
        IncludingApp.sendAlarm(app, "7", "a", "UA-TEST-1");
        IncludingApp.sendAlarm(app, "1234", "b", "UA-TEST-1");

        List<String> hits = analyticsHits();
        assertEquals(2, hits.size());
        assertTrue(hits.get(0), hits.get(0).contains("label=007,"));
        assertTrue(hits.get(1), hits.get(1).contains("label=1234,"));
    }

    @Test
    public void inForegroundPostsAndSendsNothing() {
        IncludingApp.sendAlarm(app, "42", "Time to fly", "UA-TEST-1");

        assertEquals(0, shadowOf(notifications).size());
        assertTrue(analyticsHits().isEmpty());
    }

    @Test
    public void idThatIsNotANumberDropsTheAlarm() {
        IncludingApp.goToBackground(app);
        IncludingApp.sendAlarm(app, "seven", "Time to fly", "UA-TEST-1");

        assertEquals(0, shadowOf(notifications).size());
        assertTrue(analyticsHits().isEmpty());
    }
}
