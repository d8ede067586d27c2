/*
 * Reads an ad's bundled asset files by name.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import java.io.IOException

internal interface AdFormat {
    /** The whole text of the asset [fileName]. */
    @Throws(IOException::class)
    fun readAsset(fileName: String): String
}
