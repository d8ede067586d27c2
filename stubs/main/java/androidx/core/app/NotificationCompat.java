// Stand-in for androidx.core's androidx.core.app.NotificationCompat: the builder, with the
// method letters the app calls, hands everything to android.app.Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

public class NotificationCompat {

    public static final int PRIORITY_DEFAULT = 0;

    public static class Builder {

        private final Notification.Builder builder;

        public Builder(Context context, String channelId) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = new Notification.Builder(context, channelId);
            } else {
                builder = new Notification.Builder(context);
            }
        }

        // m(): setContentTitle
        public Builder m(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        // l(): setContentText
        public Builder l(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        // B(): setSmallIcon; 0 (no icon) is passed on as is
        public Builder B(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            builder.setLargeIcon(icon);
            return this;
        }

        // F(): setTicker
        public Builder F(CharSequence ticker) {
            builder.setTicker(ticker);
            return this;
        }

        // f(): setAutoCancel
        public Builder f(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        // n(): setDefaults; from Android O the channel decides sound and light, as in the library
        public Builder n(int defaults) {
            builder.setDefaults(defaults);
            return this;
        }

        // y(): setPriority; from Android O the channel's importance takes its place
        public Builder y(int priority) {
            builder.setPriority(priority);
            return this;
        }

        // k(): setContentIntent
        public Builder k(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        // c(): build
        public Notification c() {
            return builder.build();
        }
    }
}
