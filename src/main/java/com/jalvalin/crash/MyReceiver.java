/*
 * Schedules and shows local re-engagement notifications for the app. add() computes a base
 * midnight with todayZero(), then sets six one-shot wake-up alarms with ids 1 to 6, each on an
 * evening a set number of days later. Each alarm delivers a broadcast back to this receiver
 * carrying its id. onReceive() picks a message pool by that id, builds a notification suited to
 * the running Android version, and posts it under the same id. cancelAll() removes posted
 * notifications and the pending alarms by rebuilding matching broadcast intents through
 * makePendingIntent().
 */
package com.jalvalin.crash;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.RemoteViews;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class MyReceiver extends BroadcastReceiver {
    /**
     * Set by todayZero(): true when it ran before 19:00 local time, false from 19:00 on.
     */
    private static boolean before19 = false;

    public static String text[] = {
            "Do not forget to take daily bonus!",
            "Hi buddy, how about a drift race?",
            "Come on! Do not leave us!"
    };

    /**
     * Message pool for alarm ids up to 4; textB serves ids above 4.
     */
    public static String textA[] = {
            "Game time! Come and play!",
            "Have a relax!"
    };

    public static String textB[] = {
            "It' s been a long time! Come back and play with fun!",
            "Long time no see! Miss you much and how about you?"
    };

    /**
     * Layouts are picked at random from the pool matching the message pool, independently of which
     * message was chosen.
     */
    public static int layoutIDA[] = {
            R.layout.notify_cat_box,
            R.layout.notify_cat_box0
    };

    public static int layoutIDB[] = {
            R.layout.notify_cat_box1,
            R.layout.notify_cat_box2
    };

    /**
     * Indexed by alarm id, so index 0 is never read by add(); ids 1 and 2 both fall on the base
     * day itself.
     */
    public static int days[] = {0, 0, 1, 2, 3, 6, 13};

    String channelID = "my_channel_01";
    String channelName = "PianoLoopChannelName";

    /**
     * Returns epoch milliseconds of the base midnight: today's 00:00 before 19:00, otherwise the
     * next 00:00, because the lenient Calendar rolls HOUR_OF_DAY 24 into the following day.
     * Example: called at 20:15, the base is the coming midnight, so the day-0 alarms ring the next
     * evening.
     */
    static long todayZero() {
        Calendar day = Calendar.getInstance();
        Date date = new Date();
        day.setTime(date);
        if (day.get(Calendar.HOUR_OF_DAY) >= 19) {
            before19 = false;
            day.set(Calendar.HOUR_OF_DAY, 24);
        } else {
            before19 = true;
            day.set(Calendar.HOUR_OF_DAY, 0);
        }
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);

        return day.getTime().getTime();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Accent colour, applied only on Lollipop and later.
        final String ColorStr = "#37dd3b";

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent notificationIntent = new Intent(context, MainActivity.class);
        PendingIntent contentIntent = PendingIntent.getActivity(context,
                0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // Alarm id from add(); a missing extra gives 0, which takes the first branch below.
        int id = intent.getIntExtra("id", 0);

        String title = context.getResources().getString(R.string.app_name);
        String message;
        Random random = new Random();
        int remoteViewLayoutID;
        // Ids 0 to 4 draw from the A pools, ids 5 and 6 from the B pools.
        if (id <= 4) {
            message = textA[random.nextInt(textA.length)];
            remoteViewLayoutID = layoutIDA[random.nextInt(layoutIDA.length)];
        } else {
            message = textB[random.nextInt(textB.length)];
            remoteViewLayoutID = layoutIDB[random.nextInt(layoutIDB.length)];
        }

        // From Android O a notification must name a channel; creating a channel whose id already
        // exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelID, channelName, importance);
            notificationManager.createNotificationChannel(channel);
            Notification.Builder builder = new Notification.Builder(context, channelID);
            RemoteViews remoteView = new RemoteViews(context.getPackageName(), remoteViewLayoutID);
            builder.setSmallIcon(R.drawable.app_icon_mipmap)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.app_icon))
                    .setContentIntent(contentIntent)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setColor(Color.parseColor(ColorStr));
            // Posting under the alarm id means each scheduled slot replaces only its own earlier
            // notification.
            notificationManager.notify(id, builder.build());
            Log.i("Notification", "onReceive" + message);

        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            // Before O, the large icon and colour are set only from Lollipop; older versions get
            // the plain app icon as small icon and no colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder.setSmallIcon(R.drawable.app_icon_mipmap)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.app_icon))
                        .setContentIntent(contentIntent)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setColor(Color.parseColor(ColorStr));
            } else {
                builder.setSmallIcon(R.drawable.app_icon)
                        .setContentIntent(contentIntent)
                        .setContentTitle(title)
                        .setContentText(message);

            }
            notificationManager.notify(id, builder.build());
            Log.i("Notification", "onReceive" + message);
        }
    }

    /**
     * Each alarm uses request code i with FLAG_UPDATE_CURRENT, so calling add() again replaces the
     * alarm for each id rather than adding more.
     */
    public static void add(Context context) {
        try {
            long dayStart = 0;
            long triggerTime = 0;
            Random random = new Random();
            dayStart = todayZero();
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Offset in tenths of an hour, times 360000 ms. Example i=4: days[4]=2 gives 480+190+r
            // = 670 to 679, so 67.0 to 67.9 hours after the base, two days later between 19:00 and
            // 19:54. The largest value, 1639*360000 = 590040000, fits in an int, so the product
            // does not overflow before it is added to the long.
            for (int i = 1; i <= 6; ++i) {
                // offset in tenths of an hour: days later, at 19:00 plus up to 0.9 h
                triggerTime = dayStart + (days[i] * 24 * 10 + 19 * 10 + random.nextInt(10)) * 360 * 1000;
                // Component and action must match makePendingIntent(), or cancelAll() would not
                // find these alarms.
                Intent intent = new Intent(context, MyReceiver.class).setAction(MainActivity.class.getName());
                intent.putExtra("id", i);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                am.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
                Date date = new Date(triggerTime);
                Log.i("Notification", "send notify id=" + i + "  Notification Time : " + date);
            }
        } catch (Exception e) {
            // An exception here also stops scheduling of any ids the loop has not reached.
            e.printStackTrace();
        }
    }

    /**
     * Clears every posted notification of the app, then the pending alarms for ids 1 to 6.
     */
    public static void cancelAll(Context context) {
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            for (int i = 1; i <= 6; ++i) {
                // Request code, component and action match those used in add(); extras play no
                // part in PendingIntent matching.
                alarmManager.cancel(makePendingIntent(context, i, PendingIntent.FLAG_CANCEL_CURRENT));
                Log.i("Notification", "cancel notify id=" + i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same broadcast intent add() uses for the given id, with the caller's flag.
     */
    public static PendingIntent makePendingIntent(Context context, int id, int flag) {
        return PendingIntent.getBroadcast(context, id, new Intent(context, MyReceiver.class).setAction(MainActivity.class.getName()).putExtra("id", id), flag);
    }
}
