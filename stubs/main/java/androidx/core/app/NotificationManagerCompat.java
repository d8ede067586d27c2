// Stand-in for androidx.core's androidx.core.app.NotificationManagerCompat: posts through the
// platform NotificationManager.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

public class NotificationManagerCompat {

    private final NotificationManager manager;

    private NotificationManagerCompat(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    // d(): from(context)
    public static NotificationManagerCompat d(Context context) {
        return new NotificationManagerCompat(context);
    }

    public void notify(int id, Notification notification) {
        Log.d("NotificationCompat", "notify " + id);
        manager.notify(id, notification);
    }
}
