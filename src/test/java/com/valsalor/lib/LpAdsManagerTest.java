/*
 * Drives LpAdsManager through engine messages and direct ad-network callbacks. Load requests are
 * counted from AppLovinSdk log lines that start with "loading". Each test starts from an emptied
 * MaxRewardedAd instance map and a fresh launch, so the count starts at zero. Retry delays are
 * checked by advancing the main-looper clock in exact steps.
 */
package com.valsalor.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxRewardedAd;

import enginestub.Engine;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Rewarded ads load, show, reward the engine and retry failed loads.
@RunWith(RobolectricTestRunner.class)
public class LpAdsManagerTest {

    @Before
    public void freshAdNetwork() {
        // Emptied before the launch so that no rewarded ad object from an earlier test is reused.
        AppTestSupport.reset(MaxRewardedAd.class, "instances");
        AppTestSupport.launch();
    }

    private static int loads() {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppLovinSdk")) {
            // Only entries whose text starts with "loading" count; other lines under this tag are
            // ignored.
            count += item.msg.startsWith("loading") ? 1 : 0;
        }
        return count;
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void loadShowRewardAndReload() throws Exception {
        Engine.send("loadAdmobReward", new JSONObject());
        AppTestSupport.idle();
        assertTrue(LpAdsManager.isRewardAdReady());

        Engine.send("showAdmobReward", new JSONObject());
        AppTestSupport.idle();

        JSONObject result = Engine.messages("showRewardAdComplete").get(0);
        assertTrue(result.getBoolean("isComplete"));
        assertEquals(1, result.getInt("rewardValue"));
        // One load comes from loadAdmobReward and one more follows the reward, which makes the ad
        // ready again.
        assertEquals("loaded again", 2, loads());
        assertTrue(LpAdsManager.isRewardAdReady());
    }

    // The ad network reports failed loads in a row: each retry waits twice as long, at most 64 s.
    @Test
    public void failedLoadsRetryWithDoublingDelayUpTo64s() throws Exception {
        Engine.send("loadAdmobReward", new JSONObject());
        AppTestSupport.idle();
        MaxError noFill = new MaxError() {
        };
        // The seven failures are reported back to back with no idle, so all of their retries are
        // timed from the same moment.
        for (int failures = 0; failures < 7; failures++) {
            LpAdsManager.getInstance().onAdLoadFailed(LpAdsManager.rewaredAdUnityId, noFill);
        }

        int loads = 1;
        long waited = 0;
        for (long seconds : new long[] {2, 4, 8, 16, 32, 64}) {
            // Each step stops 1 ms short of the next expected retry. For example, after the 2 s
            // retry waited is 2, so for the 4 s retry the clock moves (4 - 2) * 1000 - 1 = 1999
            // ms, reaching 3.999 s.
            idleFor((seconds - waited) * 1000 - 1);
            assertEquals("no retry before " + seconds + " s", loads, loads());
            idleFor(1);
            // The sixth failure waits 64 s. The seventh would double to 128 s but is held at 64 s,
            // so two loads start together at 64 s.
            loads += seconds == 64 ? 2 : 1;
            assertEquals("retries after " + seconds + " s", loads, loads());
            waited = seconds;
        }
    }

    @Test
    public void loadRequestWhileLoadingStartsNoOther() throws Exception {
        Engine.send("loadAdmobReward", new JSONObject());
        // There is no idle between the two requests, so the second arrives before anything posted
        // by the first has run.
        Engine.send("loadAdmobReward", new JSONObject());
        AppTestSupport.idle();

        assertEquals(1, loads());
    }
}
