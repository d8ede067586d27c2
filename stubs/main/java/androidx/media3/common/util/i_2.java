// Stand-in for an obfuscated androidx.media3.common.util helper that the app calls before it
// creates a notification channel. In the library it only checks the calling state; nothing needs
// checking here, so it does nothing.
package androidx.media3.common.util;

public class i_2 {

    public static void a() {
    }
}
