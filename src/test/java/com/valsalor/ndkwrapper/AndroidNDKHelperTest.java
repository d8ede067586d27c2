/*
 * Checks, under Robolectric, how AndroidNDKHelper carries messages both ways. A message sent
 * through Engine.send reaches the same-named method of the registered receiver only after the UI
 * thread is idled. Its params decide which form runs: a JSONObject, a JSONArray, or no argument
 * for null. An unknown or throwing method is logged under the tag "AndroidNDKHelper" instead of
 * thrown. SendMessageWithParameters hands the name and the params (or null) to the engine side.
 * Before each test, setUp clears shared static state and registers a bare Object ahead of the test
 * receiver, and the calls the tests assert land on the receiver registered last.
 */
package com.valsalor.ndkwrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valsalor.lib.AppTestSupport;

import enginestub.Engine;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Messages between the engine and the Java receivers.
@RunWith(RobolectricTestRunner.class)
public class AndroidNDKHelperTest {

    /**
     * Records every argument it is called with, in call order; withNothing records "none" so a
     * call with no argument still shows in the list.
     */
    public static class Receiver {
        final List<Object> calls = new ArrayList<Object>();

        public void withObject(JSONObject params) {
            calls.add(params);
        }

        public void withArray(JSONArray params) {
            calls.add(params);
        }

        public void withNothing() {
            calls.add("none");
        }

        public void failing(JSONObject params) {
            throw new IllegalStateException("boom");
        }
    }

    private final Receiver receiver = new Receiver();

    @Before
    public void setUp() {
        // The helper's "receivers" state and Engine.received are static and outlive a test, so
        // they are reset before any receiver is registered.
        AppTestSupport.reset(AndroidNDKHelper.class, "receivers");
        Engine.received.clear();
        AndroidNDKHelper.SetNDKReceiver(new Object());
        AndroidNDKHelper.SetNDKReceiver(receiver);
    }

    @Test
    public void engineMessageRunsTheReceiversMethodOnTheUiThread() throws Exception {
        Engine.send("withObject", new JSONObject().put("a", 1));
        // Delivery is posted, not direct: until the UI thread runs, the receiver has seen nothing.
        assertTrue("waits for the UI thread", receiver.calls.isEmpty());
        AppTestSupport.idle();

        assertEquals(1, ((JSONObject) receiver.calls.get(0)).getInt("a"));
    }

    @Test
    public void paramsPickTheMethodsForm() throws Exception {
        Engine.send("withArray", new JSONArray().put("x"));
        // Null params select the no-argument method rather than a one-argument form called with
        // null.
        Engine.send("withNothing", null);
        AppTestSupport.idle();

        assertEquals("x", ((JSONArray) receiver.calls.get(0)).getString(0));
        assertEquals("none", receiver.calls.get(1));
    }

    @Test
    public void unknownOrFailingMethodIsLoggedAndNothingThrown() throws Exception {
        Engine.send("noSuchMethod", new JSONObject());
        Engine.send("failing", new JSONObject());
        AppTestSupport.idle();

        // Log entry 0 belongs to the first send and entry 1 to the second; reaching these asserts
        // shows neither failure escaped to the caller.
        assertTrue(ShadowLog.getLogsForTag("AndroidNDKHelper").get(0).msg.contains("noSuchMethod"));
        assertTrue(ShadowLog.getLogsForTag("AndroidNDKHelper").get(1).msg.contains("failing"));
    }

    @Test
    public void messageToTheEngineCarriesNameAndParams() throws Exception {
        AndroidNDKHelper.SendMessageWithParameters("toEngine", new JSONObject().put("k", "v"));
        AndroidNDKHelper.SendMessageWithParameters("bare", null);

        assertEquals("v", Engine.messages("toEngine").get(0).getString("k"));
        // A null params value reaches the engine as a null entry, not as an empty object.
        assertNull(Engine.messages("bare").get(0));
    }
}
