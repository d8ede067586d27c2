/*
 * Engine stand-in: the native end of the message bridge.
 */
package enginestub;

import com.valsalor.ndkwrapper.AndroidNDKHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidNDKHelper.class)
public class ShadowAndroidNDKHelper {

    @Implementation
    protected static void CPPNativeCallHandler(String json) {
        Engine.record(json);
    }
}
