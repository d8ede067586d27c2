/*
 * Gives each Robolectric test a fresh app launch. It clears the static singletons and flags that
 * would otherwise carry over between tests in one JVM, and empties the engine's record of received
 * calls. It then builds and sets up AppActivity and drains the main looper. get and reset reach
 * static fields by reflection and turn any reflection failure into an AssertionError, so a renamed
 * field fails the test instead of being skipped. Call launch before sending engine messages, and
 * call idle after any step that posts work to the main thread.
 */
package com.valsalor.lib;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velberia.heroeslegend.idlebattle.action.rpg.premium.AppActivity;

import enginestub.Engine;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

// Starts the app as Android does, on a clean slate: the app's singletons and the stand-ins'
// state live in statics that outlast a Robolectric test.
public class AppTestSupport {

    public static ActivityController<AppActivity> launch() {
        reset(ValsaLor.class, "mGameServices", "adsInitialized");
        reset(LpUtils.class, "instance");
        reset(LpLog.class, "instance");
        // Set after the instance reset, so every launch starts with isDebbuged true whatever an
        // earlier test left behind.
        LpLog.isDebbuged = true;
        reset(LpAnalytics.class, "instance");
        reset(LpFacebook.class, "instance");
        reset(LpAdsManager.class, "instance", "rewardAd");
        reset(LpFireBase.class, "instance", "remoteConfig", "loadedSuccess");
        reset(com.valsalor.iap.IABBillingClient.class, "instance");
        reset(com.valsalor.ndkwrapper.AndroidNDKHelper.class, "receivers");
        // Cleared before setup, so the calls recorded during this launch are the only ones a test
        // sees.
        Engine.received.clear();
        // setup() drives the activity through create, start and resume, as a device would.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        // Runs whatever the launch posted to the main looper, so tests inspect the finished launch
        // state.
        idle();
        return controller;
    }

    public static void idle() {
        // Robolectric's paused main looper runs posted tasks only when told to. This runs every
        // task due now without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Object get(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            // Passing null as the target works only for static fields; an instance field name ends
            // in a NullPointerException instead.
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // Puts static fields back to their start values: null, false, cleared or unset.
    public static void reset(Class<?> type, String... names) {
        for (String name : names) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                // Collections and maps are emptied in place rather than replaced, so any code
                // holding the same object sees them empty. An AtomicBoolean is set to false in
                // place for the same reason.
                Object value = field.get(null);
                if (value instanceof Collection) {
                    ((Collection<?>) value).clear();
                } else if (value instanceof Map) {
                    ((Map<?, ?>) value).clear();
                } else if (value instanceof java.util.concurrent.atomic.AtomicBoolean) {
                    ((java.util.concurrent.atomic.AtomicBoolean) value).set(false);
                } else if (field.getType() == boolean.class) {
                    field.setBoolean(null, false);
                } else if (!field.getType().isPrimitive()) {
                    // Any other object field becomes null, including a boxed Boolean, which is set
                    // to null rather than false. Primitives other than boolean, such as an int,
                    // match no branch and keep their value.
                    field.set(null, null);
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }
}
