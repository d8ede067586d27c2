/*
 * Reads a named asset file from the app's assets as a single string.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import java.io.IOException

internal class AssetFileReader(private val context: Context) : AdFormat {
    @Throws(IOException::class)
    override fun readAsset(fileName: String): String {
        // use closes the reader even when reading throws.
        return context.assets.open(fileName).bufferedReader().use { it.readText() }
    }
}
