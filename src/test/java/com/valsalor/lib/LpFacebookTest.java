/*
 * Checks LpFacebook's login, status and logout paths through engine messages and static calls.
 * Results are read from the engine's recorded calls and messages and from lines logged under the
 * Facebook tag.
 */
package com.valsalor.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import enginestub.Engine;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Facebook login, status, logout and the login-success message.
@RunWith(RobolectricTestRunner.class)
public class LpFacebookTest {

    private static boolean facebookLogged(String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Facebook")) {
            if (item.msg.equals(msg)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void cancelledLoginTellsTheEngineFalse() throws Exception {
        AppTestSupport.launch();

        // Sent with null params. The only outcome checked is the recorded engine call
        // nativeOnLoginCallback(false).
        Engine.send("facebookLogin", null);
        AppTestSupport.idle();

        assertTrue(Engine.received.contains("nativeOnLoginCallback(false)"));
    }

    @Test
    public void statusLogoutAndActivityResult() {
        AppTestSupport.launch();

        assertFalse(LpFacebook.isLoggedIn());
        // When logged out, the user id is an empty string, not null.
        assertEquals("", LpFacebook.getUserId());
        LpFacebook.facebookLogout();
        assertTrue(facebookLogged("logged out"));

        // Routed through ValsaLor rather than LpFacebook, so this shows that the app forwards
        // activity results onward. -1 is Activity.RESULT_OK and the intent is null.
        ValsaLor.onActivityResult(64206, -1, null);
        assertTrue("reached the callback manager", facebookLogged("onActivityResult 64206: not a Facebook result"));
    }

    @Test
    public void loginSuccessSendsTheFriendList() throws Exception {
        AppTestSupport.launch();

        Engine.send("facebookLoginSuccess", new JSONArray().put("friend1").put("friend2"));
        AppTestSupport.idle();

        JSONObject message = Engine.messages("facebookLoginSuccess").get(0);
        // The friend list comes back as a JSON array in the order it was sent.
        assertEquals("[\"friend1\",\"friend2\"]", message.getJSONArray("friendList").toString());
        // When no one is logged in, userProfile is left out of the message entirely rather than
        // set to null.
        assertFalse("no profile without a login", message.has("userProfile"));
    }
}
