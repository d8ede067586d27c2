package notification;

import android.app.NotificationChannel;

// Builds the notification channel that LpNotification registers before posting.
public class ChannelFactory {

    public static NotificationChannel create(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
