/*
 * The test launches AppActivity through AppTestSupport and follows sign-in through Engine's
 * recorded loginGooglePlusCallback messages. Here sign-in ends in failure, so the first message
 * carries isComplete false and an empty id. Later sign-ins come from lifecycle calls reaching
 * ValsaLorServices.
 */
package com.valsalor.gameservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.valsalor.lib.AppTestSupport;
import com.valsalor.lib.ValsaLor;
import com.velberia.heroeslegend.idlebattle.action.rpg.premium.AppActivity;

import enginestub.Engine;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

// Play Games sign-in, which the game's start switches on (gpSV).
@RunWith(RobolectricTestRunner.class)
public class ValsaLorServicesTest {

    /**
     * In these tests, each sign-in adds one loginGooglePlusCallback message, so the count serves
     * as an attempt counter.
     */
    private static int signIns() throws Exception {
        return Engine.messages("loginGooglePlusCallback").size();
    }

    @Test
    public void launchSignsInAndReportsTheFailure() throws Exception {
        AppTestSupport.launch();

        // Launching is enough to create the services object and send the first result; the test
        // makes no sign-in call of its own.
        assertNotNull(ValsaLor.mGameServices);
        JSONObject result = Engine.messages("loginGooglePlusCallback").get(0);
        assertFalse(result.getBoolean("isComplete"));
        assertEquals("", result.getString("id"));
    }

    @Test
    public void lifecycleReachesTheServices() throws Exception {
        ActivityController<AppActivity> controller = AppTestSupport.launch();

        // Stopping goes through AppActivity.onStop and ValsaLor to ValsaLorServices.onStop, whose
        // disconnect has to be the latest log under that tag.
        controller.pause().stop();
        List<ShadowLog.LogItem> playServices = ShadowLog.getLogsForTag("PlayServicesStub");
        assertEquals("onStop disconnects", "disconnect", playServices.get(playServices.size() - 1).msg);
        // restart runs onStart again, which connects; idle then lets the posted result reach
        // Engine.
        controller.restart();
        AppTestSupport.idle();
        assertEquals("onStart signs in again", 2, signIns());

        // With RESULT_OK and a client that is not connected after the failed sign-in,
        // ValsaLorServices.onActivityResult connects again; that method never checks the request
        // code.
        ValsaLor.onActivityResult(9001, Activity.RESULT_OK, null);
        AppTestSupport.idle();
        assertEquals("an OK result signs in again", 3, signIns());
    }
}
