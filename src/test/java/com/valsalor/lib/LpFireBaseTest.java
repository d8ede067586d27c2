/*
 * Checks that the LpFireBase getters return type defaults (false, 0, 0 and an empty string) before
 * fetchAndActivate, and the server's values after it. Unknown keys keep their defaults even after
 * activation.
 */
package com.valsalor.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Remote config gives defaults until fetched and activated, then the server's values.
@RunWith(RobolectricTestRunner.class)
public class LpFireBaseTest {

    @Before
    public void freshServer() {
        // Resets the remote config singleton before each test so that values activated by another
        // test cannot leak in.
        AppTestSupport.reset(FirebaseRemoteConfig.class, "instance");
    }

    private static void assertDefaults(String boolKey, String doubleKey, String longKey, String stringKey) {
        assertFalse(LpFireBase.getBoolean(boolKey));
        // A delta of 0 demands an exact match, which works because both 0 and 1.5 are exact in a
        // double.
        assertEquals(0, LpFireBase.getDouble(doubleKey), 0);
        assertEquals(0L, (long) LpFireBase.getLong(longKey));
        assertEquals("", LpFireBase.getString(stringKey));
    }

    @Test
    public void fetchAndActivateServesTheServersValues() {
        AppTestSupport.launch();
        assertDefaults("rewarded_ads_enabled", "reward_multiplier", "daily_bonus_gold", "news_message");

        LpFireBase.fetchAndActivate();
        // The new values are checked only after idle, which runs the work the fetch posted to the
        // main looper.
        AppTestSupport.idle();

        assertTrue(LpFireBase.getBoolean("rewarded_ads_enabled"));
        assertEquals(1.5, LpFireBase.getDouble("reward_multiplier"), 0);
        assertEquals(250L, (long) LpFireBase.getLong("daily_bonus_gold"));
        assertEquals("Double rewards this weekend", LpFireBase.getString("news_message"));
        assertDefaults("unknown", "unknown", "unknown", "unknown");
    }
}
