/*
 * Holds Firebase Remote Config and offers typed lookups that fall back to defaults until a fetch
 * succeeds. initRemoteConfig must run before fetchAndActivate, which uses the static remoteConfig.
 * The fetch result, delivered asynchronously on the activity, gates every getter.
 */
package com.valsalor.lib;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class LpFireBase {

    private static LpFireBase instance;

    private static FirebaseRemoteConfig remoteConfig;
    private static boolean loadedSuccess = false;

    private static String installationId = "";

    private LpFireBase() {
    }

    public static LpFireBase getInstance() {
        if (instance == null) {
            instance = new LpFireBase();
        }
        return instance;
    }

    void initRemoteConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance();

        // A minimum fetch interval of zero lets each fetchAndActivate go to the server rather than
        // reuse a cached result.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();

        remoteConfig.setConfigSettingsAsync(configSettings);

        FirebaseApp.initializeApp(ValsaLor.getActivity());

        appcheck();
    }

    public static void appcheck() {
    }

    public static void fetchAndActivate() {
        // The listener is scoped to the activity, so it is dropped if that activity stops before
        // the fetch completes.
        remoteConfig.fetchAndActivate().addOnCompleteListener(ValsaLor.getActivity(), new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                // Reflects only the latest fetch, so a failed fetch after a good one makes the
                // getters return defaults again.
                loadedSuccess = task.isSuccessful();
                if (task.isSuccessful()) {
                } else {
                }
            }
        });
    }

    public static boolean isLoadedSuccess() {
        return loadedSuccess;
    }

    public static String getFII() {
        return installationId;
    }

    /**
     * This and the getters below return false, 0 or an empty string while remoteConfig is unset or
     * no fetch has succeeded.
     */
    public static boolean getBoolean(String key) {
        boolean value = false;
        if (remoteConfig != null && loadedSuccess) {
            value = remoteConfig.getBoolean(key);
        }
        return value;
    }

    public static double getDouble(String key) {
        double value = 0;
        if (remoteConfig != null && loadedSuccess) {
            value = remoteConfig.getDouble(key);
        }
        return value;
    }

    /**
     * The long value is boxed on return.
     */
    public static Long getLong(String key) {
        long value = 0;
        if (remoteConfig != null && loadedSuccess) {
            value = remoteConfig.getLong(key);
        }
        return value;
    }

    public static String getString(String key) {
        String value = "";
        if (remoteConfig != null && loadedSuccess) {
            value = remoteConfig.getString(key);
        }
        return value;
    }

}
