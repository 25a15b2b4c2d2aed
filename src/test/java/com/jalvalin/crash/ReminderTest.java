/*
 * Checks MainActivity's local reminders: setNotificationAlarm schedules six alarms for MyReceiver,
 * and CancelAllNotification or the off switch removes them. MyReceiver.onReceive posts a
 * notification whose text depends on the id it is given. Robolectric's shadow alarm manager lists
 * what was scheduled, and each alarm's pending intent shows the target receiver and the id.
 */
package com.jalvalin.crash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest
{
    private static ShadowAlarmManager alarms()
    {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void sixRemindersAreSetAtSevenInTheEvening()
    {
        MainActivity activity = Launcher.launch();
        activity.setNotificationAlarm();
        long base = MyReceiver.todayZero();
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms().getScheduledAlarms();
        assertEquals(6, scheduled.size());
        // Day offset for each reminder id from 1 to 6: id n fires days.get(n-1) days after today,
        // so id 6 is thirteen days out.
        List<Integer> days = Arrays.asList(0, 1, 2, 3, 6, 13);
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled)
        {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            assertEquals(MyReceiver.class.getName(), intent.getComponent().getClassName());
            int id = intent.getIntExtra("id", 0);
            // Subtracting MyReceiver.todayZero and the day offset leaves the time of day, which
            // must fall between 19:00 and 19:54. For example, id 5 set at base + 6 days + 19:30
            // leaves 19:30.
            long evening = alarm.getTriggerAtMs() - base - days.get(id - 1) * 24 * 3600 * 1000L;
            assertTrue(evening >= 19 * 3600 * 1000L && evening <= (19 * 60 + 54) * 60 * 1000L);
        }

        activity.CancelAllNotification();
        assertEquals(0, alarms().getScheduledAlarms().size());
    }

    @Test
    public void remindersOffSetNoneAndStayOff()
    {
        MainActivity activity = Launcher.launch();
        activity.setNotificationAlarm();
        activity.setNotificationStatus(false);
        activity.setNotificationAlarm();
        assertEquals(0, alarms().getScheduledAlarms().size());
        // A new launch must still read reminders as off, so the switch is stored.
        assertFalse(Launcher.launch().isNotificationOn());
    }

    @Test
    public void receiverPostsReminder()
    {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        new MyReceiver().onReceive(context, new Intent().putExtra("id", 2));
        new MyReceiver().onReceive(context, new Intent().putExtra("id", 6));

        Notification early = shadowOf(manager).getNotification(2);
        assertEquals(context.getString(R.string.app_name), early.extras.getString(Notification.EXTRA_TITLE));
        // Id 2 must take its text from MyReceiver.textA and id 6 from textB, and each notification
        // is posted under the intent's id.
        assertTrue(Arrays.asList(MyReceiver.textA).contains(early.extras.getString(Notification.EXTRA_TEXT)));
        Notification late = shadowOf(manager).getNotification(6);
        assertTrue(Arrays.asList(MyReceiver.textB).contains(late.extras.getString(Notification.EXTRA_TEXT)));
    }
}
