/*
 * Engine stand-in: LpUtils' native PC set-up call.
 */
package enginestub;

import android.app.Activity;

import com.valsalor.lib.LpUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LpUtils.class)
public class ShadowLpUtils {

    @Implementation
    protected void setUpFromJNI(Activity obj) {
        Engine.record("setUpFromJNI(" + obj.getClass().getSimpleName() + ")");
    }
}
