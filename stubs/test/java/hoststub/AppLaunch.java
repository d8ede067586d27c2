/*
 * Stand-in for the Android host that launches the game: builds AppActivity under Robolectric, lets
 * the main looper run, plays the engine's first calls (the PC set-up message and the store's
 * start), and prints what the app logged and what reached the engine. Run it with
 * `mvn -q test -Dtest=AppLaunch`; it is not part of `mvn test`.
 */
package hoststub;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valsalor.iap.IABBillingClient;
import com.velberia.heroeslegend.idlebattle.action.rpg.premium.AppActivity;

import enginestub.Engine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppLaunch {

    private static final String PAYMENTS = "{\"android\":{\"iap\":{\"key\":\"\",\"items\":"
            + "\"{\\\"gems\\\":{\\\"id\\\":\\\"gems_100\\\",\\\"type\\\":\\\"consumable\\\"}}\"}}}";

    @Test
    public void launch() throws Exception {
        Robolectric.buildActivity(AppActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        Engine.send("setUpPC", null);
        IABBillingClient.initIAP2(PAYMENTS);
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("---- app log ----");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        System.out.println("---- reached the engine ----");
        for (String call : Engine.received) {
            System.out.println(call);
        }
    }
}
