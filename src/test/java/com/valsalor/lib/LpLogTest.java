/*
 * Exercises LpLog through the engine. myLog sends a message to a tag chosen by its level, such as
 * cocos2d-x debug, and setUp turns LpLog's static level wrappers off or on. The myLog helper idles
 * the looper after sending, so the lines are logged before the asserts run.
 */
package com.valsalor.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import enginestub.Engine;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The engine's log switch and its routed log lines.
@RunWith(RobolectricTestRunner.class)
public class LpLogTest {

    private static void myLog(String type, String message) throws Exception {
        Engine.send("myLog", new JSONObject().put("logType", type).put("logMessage", message));
        AppTestSupport.idle();
    }

    /**
     * Requires exactly one entry under the tag, so a message logged twice, or a second message
     * routed to the same tag, fails.
     */
    private static void assertLogged(String tag, int level, String message) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        assertEquals(tag, 1, logs.size());
        assertEquals(tag, level, logs.get(0).type);
        assertEquals(tag, message, logs.get(0).msg);
    }

    @Test
    public void myLogLogsUnderTheLevelsTag() throws Exception {
        AppTestSupport.launch();
        myLog("d", "m-d");
        myLog("e", "m-e");
        myLog("v", "m-v");
        myLog("i", "m-i");
        myLog("w", "m-w");
        // x is not a known logType. The loop below checks that it reached no tag.
        myLog("x", "m-x");

        assertLogged("cocos2d-x debug", Log.DEBUG, "m-d");
        assertLogged("cocos2d-x error", Log.ERROR, "m-e");
        assertLogged("cocos2d-x verbose", Log.VERBOSE, "m-v");
        assertLogged("cocos2d-x info", Log.INFO, "m-i");
        assertLogged("cocos2d-x warn", Log.WARN, "m-w");
        // Scans every log rather than a single tag, because an unknown type has no tag of its own
        // to look under.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertTrue("another logType logs nothing", !"m-x".equals(item.msg));
        }
    }

    private static void logAtEveryLevel(String tag) {
        LpLog.d(tag, "d");
        LpLog.e(tag, "e");
        LpLog.v(tag, "v");
        LpLog.i(tag, "i");
        LpLog.w(tag, "w");
    }

    @Test
    public void setUpSwitchesEveryWrapperOffAndOn() throws Exception {
        AppTestSupport.launch();
        // With isEnabled false, none of the five wrappers may write. The count of 0 under the tag
        // proves that.
        Engine.send("setUp", new JSONObject().put("isEnabled", false));
        AppTestSupport.idle();
        logAtEveryLevel("off");
        assertEquals(0, ShadowLog.getLogsForTag("off").size());

        Engine.send("setUp", new JSONObject().put("isEnabled", true));
        AppTestSupport.idle();
        logAtEveryLevel("on");
        // Five lines, one per wrapper, once logging is back on.
        assertEquals(5, ShadowLog.getLogsForTag("on").size());
    }
}
