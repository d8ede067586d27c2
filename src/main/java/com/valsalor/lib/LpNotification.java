/*
 * Schedules local notifications and shows them when they fire. showNotification sets a wake-up
 * alarm whose PendingIntent carries the message and id back to this receiver. onReceive rebuilds
 * the notification from those extras, using the app's launcher icon and a tap action that reopens
 * the app. On Android O and later it first creates or updates a channel under a fixed id before
 * posting. Reposting with the same id replaces the earlier notification.
 */
package com.valsalor.lib;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.Calendar;

import notification.ChannelFactory;

public class LpNotification extends BroadcastReceiver {

    private static String logTag = "LpNotification";
    private static String channelId = "Heroes Legend";

    public static void cancelLocalNotification(int notificationId) {
        AlarmManager am = (AlarmManager) ValsaLor.getActivity().getSystemService(Context.ALARM_SERVICE);
        am.cancel(buildPendingIntent(null, notificationId));
    }

    /**
     * The notification id doubles as the request code, so each id gets its own PendingIntent and a
     * second schedule with the same id replaces the first alarm.
     */
    private static PendingIntent buildPendingIntent(String message, int notificationId) {
        Intent intent = new Intent(ValsaLor.getActivity().getApplicationContext(), LpNotification.class);
        intent.putExtra("notification_id", notificationId);
        intent.putExtra("message", message);
        PendingIntent pendingIntent;
        // From Android 12 on, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // added there; FLAG_UPDATE_CURRENT lets new extras overwrite an existing intent with the
        // same id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(ValsaLor.getActivity(), notificationId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getBroadcast(ValsaLor.getActivity(), notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return pendingIntent;
    }

    public static void showNotification(String message, int delaySecond, int notificationId) {
        Log.v(logTag, "showLocalNotification " + message + Integer.toString(notificationId));

        PendingIntent pendingIntent = buildPendingIntent(message, notificationId);
        // The trigger time is now plus delaySecond, so 3600 fires about an hour later; a zero or
        // negative delay gives a time already past, which the alarm treats as due at once.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.SECOND, delaySecond);
        AlarmManager am = (AlarmManager) ValsaLor.getActivity().getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock time and wakes the device, so the broadcast arrives even
        // while the screen is off.
        am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The id falls back to 0 when the extra is absent, which would collide with any
        // notification actually scheduled as 0.
        int notificationId = intent.getIntExtra("notification_id", 0);
        String message = intent.getStringExtra("message");
        Log.d(logTag, "notification receive" + Integer.toString(notificationId) + message);

        String packageName = context.getPackageName();
        Intent openAppIntent = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        // REORDER_TO_FRONT brings an existing instance of the launch activity forward instead of
        // stacking a new one.
        openAppIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        PendingIntent pi = PendingIntent.getActivity(context, 0, openAppIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        int lpIconLarge = 0;

        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            // The app's own icon serves as both the small icon and the bitmap for the large icon;
            // if the lookup fails the resource id stays 0.
            lpIconLarge = applicationInfo.icon;

        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), lpIconLarge);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);

        builder.setContentTitle(context.getString(R.string.app_name));
        builder.setContentText(message);
        builder.setSmallIcon(lpIconLarge);
        builder.setLargeIcon(bm);
        builder.setTicker(message);
        builder.setAutoCancel(true);
        builder.setDefaults(NotificationCompat.DEFAULT_ALL);
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setContentIntent(pi);


        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android O, and the channel has to be registered before a
        // notification is posted to it; re-creating it with the same id updates its name and
        // description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            CharSequence channelName = context.getString(R.string.app_name);
            NotificationChannel mChannel = ChannelFactory.create(channelId, channelName, importance);
            // The channel description is overwritten with each incoming message, so it always
            // shows the latest text.
            mChannel.setDescription(message);
            notificationManager.createNotificationChannel(mChannel);
            NotificationManagerCompat.from(context).notify(notificationId, builder.build());

        } else {

            notificationManager.notify(notificationId, builder.build());
        }
    }
}
