/*
 * Schedules local notifications through LpNotification and inspects what the AlarmManager was
 * given: the alarm type, the trigger time relative to the simulated clock, and the message and id
 * carried in the alarm's PendingIntent. Firing the alarm and idling shows that a notification is
 * posted under the same id. That notification has the app name as its title, a channel that
 * exists, and a tap intent that starts the app's launch activity. A second test shows that one id
 * keeps only one pending alarm and that cancelling by id removes it.
 */
package com.valsalor.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowSystem;

// Local notifications scheduled, shown when their alarm fires, replaced and cancelled.
@RunWith(RobolectricTestRunner.class)
public class LpNotificationTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void scheduledNotificationShowsWhenItsAlarmFires() {
        AppTestSupport.launch();
        long now = ShadowSystem.currentTimeMillis(); // the clock the app reads
        // The arguments are the message, a delay in seconds and the notification id, as the
        // asserts below show. 3600 s puts the alarm about 3,600,000 ms ahead.
        LpNotification.showNotification("Come back!", 3600, 7);

        ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        long delay = alarm.getTriggerAtMs() - now;
        // delay is the trigger time minus now. A trigger at now + 3,600,000 ms gives a delay of
        // exactly 3,600,000, inside the 10 s window.
        assertTrue("fires an hour ahead: " + delay, delay >= 3600_000 && delay < 3610_000);
        Intent sent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("Come back!", sent.getStringExtra("message"));
        assertEquals(7, sent.getIntExtra("notification_id", 0));

        // fireAlarm sends the saved broadcast, and idle then runs whatever it posted, so the
        // notification is there before it is looked up.
        alarms().fireAlarm(alarm);
        AppTestSupport.idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(7);
        assertNotNull("posted under the id", shown);
        assertEquals(app.getString(R.string.app_name), shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Come back!", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The expected channel is read from LpNotification's static channelId field, and the next
        // line requires that channel to have been created.
        assertEquals(AppTestSupport.get(LpNotification.class, "channelId"), shown.getChannelId());
        assertNotNull("its channel exists", manager.getNotificationChannel(shown.getChannelId()));
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertTrue(shadowOf(shown.contentIntent).isActivity());
        // The tap intent is compared by component, so it must open the activity named by the
        // launcher intent for this package.
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), open.getComponent());
    }

    @Test
    public void sameIdReplacesAndCancelRemovesTheAlarm() {
        AppTestSupport.launch();
        LpNotification.showNotification("first", 60, 3);
        // The same id 3 with a new message and delay. Only one alarm may remain and it must carry
        // "second", so the later call replaces the earlier one.
        LpNotification.showNotification("second", 120, 3);
        List<ScheduledAlarm> scheduled = alarms().getScheduledAlarms();
        assertEquals(1, scheduled.size());
        assertEquals("second", shadowOf(scheduled.get(0).operation).getSavedIntent().getStringExtra("message"));

        // Cancelled by id alone, after which no scheduled alarm may remain.
        LpNotification.cancelLocalNotification(3);
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }
}
