/*
 * Stand-in for Firebase Remote Config. The config server's values are the key=value lines of the
 * resource firebase/remote_config.properties (stubs/main/resources). A fetch reads them (at most
 * once per minimum fetch interval, else the last fetch is reused) and activates them, finishing its Task
 * on the main looper; getters see only activated values and convert their text as the real SDK
 * does; a missing key or a text that does not convert gives false, 0 or "". Logged under
 * "FirebaseRemoteConfig".
 */
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {

    private static final String TAG = "FirebaseRemoteConfig";
    private static final String SERVER_FILE = "firebase/remote_config.properties";
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private long minimumFetchIntervalMillis = 12 * 60 * 60 * 1000L;
    private Properties fetched;
    private long lastFetchTime;
    private Properties active = new Properties();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Applies the interval at once and returns nothing, while the real method returns a Task<Void>
     * that completes once the settings are stored.
     */
    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        minimumFetchIntervalMillis = settings.getMinimumFetchIntervalInSeconds() * 1000L;
        Log.i(TAG, "minimum fetch interval " + settings.getMinimumFetchIntervalInSeconds() + " s");
    }

    public Task<Boolean> fetchAndActivate() {
        final Task<Boolean> task = new Task<Boolean>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                long now = SystemClock.elapsedRealtime();
                if (fetched == null || now - lastFetchTime >= minimumFetchIntervalMillis) {
                    try {
                        fetched = fetch();
                        lastFetchTime = now;
                    } catch (IOException e) {
                        Log.w(TAG, "fetch failed: " + e.getMessage());
                        // A failed fetch finishes the task with false here, while the real SDK
                        // fails the task with an exception.
                        task.finish(false);
                        return;
                    }
                } else {
                    Log.i(TAG, "fetch throttled, using the last fetched values");
                }
                active = fetched;
                Log.i(TAG, "activated " + active.size() + " values");
                // Gives true even when the fetch was throttled or the values did not change, while
                // the real SDK gives false when the fetched values were already activated.
                task.finish(true);
            }
        });
        return task;
    }

    private static Properties fetch() throws IOException {
        InputStream in = FirebaseRemoteConfig.class.getClassLoader().getResourceAsStream(SERVER_FILE);
        if (in == null) {
            throw new IOException(SERVER_FILE + " not found");
        }
        try {
            Properties values = new Properties();
            values.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            return values;
        } finally {
            in.close();
        }
    }

    public boolean getBoolean(String key) {
        String value = active.getProperty(key, "");
        if (TRUE.matcher(value).matches()) {
            return true;
        }
        if (!FALSE.matcher(value).matches()) {
            Log.w(TAG, key + ": '" + value + "' is not a boolean");
        }
        return false;
    }

    public double getDouble(String key) {
        String value = active.getProperty(key);
        if (value == null) {
            return 0;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            Log.w(TAG, key + ": '" + value + "' is not a double");
            return 0;
        }
    }

    public long getLong(String key) {
        String value = active.getProperty(key);
        if (value == null) {
            return 0;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            Log.w(TAG, key + ": '" + value + "' is not a long");
            return 0;
        }
    }

    public String getString(String key) {
        return active.getProperty(key, "");
    }
}
