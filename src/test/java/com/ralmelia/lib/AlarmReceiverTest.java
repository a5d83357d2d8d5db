/*
 * Checks what AlarmReceiver does with one alarm broadcast. In the background it posts a
 * notification under the numeric id and sends one analytics event. In the foreground, or with an
 * id that is not a number, it does neither. Analytics runs as a dry run, so analyticsHits reads
 * the hits back from the log. It polls because hits can appear after sendAlarm has returned.
 */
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

    /** The hits that the analytics library logged, once there are {@code count} or ten seconds passed. */
    static List<String> analyticsHits(int count) throws InterruptedException {
        List<String> hits = new ArrayList<String>();
        // Polls every 20 ms until count hits are seen or ten seconds pass. On timeout it returns
        // fewer, and the callers' size checks then fail.
        for (long end = System.currentTimeMillis() + 10000; hits.size() < count && System.currentTimeMillis() < end;) {
            Thread.sleep(20);
            // Each pass rebuilds the list from the whole log, so no hit is counted twice.
            hits.clear();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAv4")) {
                // Only messages with this dry-run prefix count as hits.
                if (item.msg.startsWith("Dry run enabled. Would have sent hit: ")) {
                    hits.add(item.msg);
                }
            }
        }
        return hits;
    }

    @Test
    public void inBackgroundPostsTheNotificationAndSendsTheEvent() throws InterruptedException {
        IncludingApp.goToBackground(app);
        IncludingApp.sendAlarm(app, "42", "Time to fly", "UA-TEST-1");

        // The notification is posted under the numeric value of notif_id, here 42.
        Notification notif = shadowOf(notifications).getNotification(42);
        assertNotNull(notif);
        assertFalse(TextUtils.isEmpty(notif.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Time to fly", notif.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.ic_launcher, notif.getSmallIcon().getResId());
        // The large icon is a bitmap, while the small icon stays a resource id.
        assertEquals(Icon.TYPE_BITMAP, notif.getLargeIcon().getType());

        // A tap goes through a broadcast to ActionFromNotification that carries the same notif_id.
        ShadowPendingIntent tap = shadowOf(notif.contentIntent);
        assertTrue(tap.isBroadcast());
        Intent tapIntent = tap.getSavedIntent();
        assertEquals(ActionFromNotification.class.getName(), tapIntent.getComponent().getClassName());
        assertEquals("42", tapIntent.getStringExtra("notif_id"));

        List<String> hits = analyticsHits(1);
        assertEquals(1, hits.size());
        // The event label is the id padded to three digits, so 42 gives 042. The tid is taken from
        // the tracker extra.
        assertTrue(hits.get(0), hits.get(0).contains(", ea=localNotifications, ec=App, el=042, ev=0, "));
        assertTrue(hits.get(0), hits.get(0).contains(", tid=UA-TEST-1, "));
    }

    @Test
    public void eventLabelPadsTheIdToThreeDigits() throws InterruptedException {
        IncludingApp.goToBackground(app);
        IncludingApp.sendAlarm(app, "7", "a", "UA-TEST-1");
        IncludingApp.sendAlarm(app, "1234", "b", "UA-TEST-1");

        List<String> hits = analyticsHits(2);
        assertEquals(2, hits.size());
        assertTrue(hits.get(0), hits.get(0).contains(", el=007, "));
        // Ids longer than three digits are kept whole, so 1234 stays 1234. The hits come in the
        // order the alarms were sent.
        assertTrue(hits.get(1), hits.get(1).contains(", el=1234, "));
    }

    @Test
    public void inForegroundPostsAndSendsNothing() throws InterruptedException {
        IncludingApp.sendAlarm(app, "42", "Time to fly", "UA-TEST-1");
        // In the foreground nothing is posted.
        assertEquals(0, shadowOf(notifications).size());

        // Hits leave in order: a hit from this alarm would come before the next one's.
        IncludingApp.goToBackground(app);
        IncludingApp.sendAlarm(app, "43", "Time to fly", "UA-TEST-1");
        List<String> hits = analyticsHits(1);
        // A single hit labelled 043 shows that the foreground alarm sent no event.
        assertTrue(hits.toString(), hits.size() == 1 && hits.get(0).contains(", el=043, "));
    }

    @Test
    public void idThatIsNotANumberDropsTheAlarm() throws InterruptedException {
        IncludingApp.goToBackground(app);
        // An id that does not parse as a number posts nothing.
        IncludingApp.sendAlarm(app, "seven", "Time to fly", "UA-TEST-1");
        assertEquals(0, shadowOf(notifications).size());

        // A later valid alarm still works. Its hit being the only one shows the dropped alarm sent
        // no event.
        IncludingApp.sendAlarm(app, "43", "Time to fly", "UA-TEST-1");
        List<String> hits = analyticsHits(1);
        assertTrue(hits.toString(), hits.size() == 1 && hits.get(0).contains(", el=043, "));
    }
}
