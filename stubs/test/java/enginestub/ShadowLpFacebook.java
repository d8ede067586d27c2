/*
 * Engine stand-in: LpFacebook's native login and profile callbacks.
 */
package enginestub;

import com.valsalor.lib.LpFacebook;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LpFacebook.class)
public class ShadowLpFacebook {

    @Implementation
    protected static void nativeOnLoginCallback(boolean result) {
        Engine.record("nativeOnLoginCallback(" + result + ")");
    }

    @Implementation
    protected static void nativeOnProfileCallback() {
        Engine.record("nativeOnProfileCallback()");
    }
}
