/*
 * Sends logEvent messages through the engine and reads what reached analytics from the
 * FirebaseAnalytics log tag.
 */
package com.valsalor.lib;

import static org.junit.Assert.assertEquals;

import enginestub.Engine;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The engine's analytics events reach Firebase Analytics.
@RunWith(RobolectricTestRunner.class)
public class LpAnalyticsTest {

    private static JSONObject event(String name) throws Exception {
        return new JSONObject().put("eventName", name);
    }

    private static List<ShadowLog.LogItem> logged() {
        return ShadowLog.getLogsForTag("FirebaseAnalytics");
    }

    @Test
    public void eventReachesAnalyticsWithUnderscoredNameAndStringParams() throws Exception {
        AppTestSupport.launch();

        // The spaces in the event name become underscores in the logged line, and the map prints
        // with level 3 and mode story. valueToSum is present even though it is zero.
        Engine.send("logEvent", event("level up now").put("vMap", new JSONObject().put("level", 3).put("mode", "story"))
                .put("valueToSum", 0));
        AppTestSupport.idle();

        assertEquals("logEvent level_up_now {level=3, mode=story}", logged().get(0).msg);
    }

    @Test
    public void eventWithoutVMapOrValueToSumIsNotLogged() throws Exception {
        AppTestSupport.launch();

        // Each message lacks one of vMap and valueToSum, and neither is logged, so both keys are
        // required.
        Engine.send("logEvent", event("no_map").put("valueToSum", 1));
        Engine.send("logEvent", event("no_sum").put("vMap", new JSONObject().put("a", "b")));
        AppTestSupport.idle();

        assertEquals(0, logged().size());
    }
}
