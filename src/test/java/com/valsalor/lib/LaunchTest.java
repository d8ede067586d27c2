/*
 * Launches the app once through AppTestSupport and checks by reflection what the launch left
 * behind: the consent flag is set, each Lp service singleton is registered with AndroidNDKHelper,
 * and remote config exists.
 */
package com.valsalor.lib;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.valsalor.ndkwrapper.AndroidNDKHelper;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The launch sets up consent, the ads manager, the engine's receivers and remote config.
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launchSetsUpTheAppsServices() {
        AppTestSupport.launch();

        // reset leaves adsInitialized false, so only this launch can have set it true.
        assertTrue("consent answered, ads initialised", ((AtomicBoolean) AppTestSupport.get(ValsaLor.class, "adsInitialized")).get());
        List<?> receivers = (List<?>) AppTestSupport.get(AndroidNDKHelper.class, "receivers");
        // contains compares with equals, so each check passes only when the registered receiver
        // equals the instance that getInstance returns now.
        assertTrue(receivers.contains(LpAdsManager.getInstance()));
        assertTrue(receivers.contains(LpUtils.getInstance()));
        assertTrue(receivers.contains(LpLog.getInstance()));
        assertTrue(receivers.contains(LpAnalytics.getInstance()));
        assertTrue(receivers.contains(LpFacebook.getInstance()));
        assertNotNull("remote config initialised", AppTestSupport.get(LpFireBase.class, "remoteConfig"));
    }
}
