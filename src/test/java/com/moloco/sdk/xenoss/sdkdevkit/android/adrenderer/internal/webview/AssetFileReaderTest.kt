package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AssetFileReaderTest {

    private val reader = AssetFileReader(RuntimeEnvironment.getApplication())

    @Test
    fun readsWholeAssetOrThrowsForMissingOne() {
        // The app has no assets of its own; the framework's assets are served by the same AssetManager.
        val expected = javaClass.getResourceAsStream("/assets/geoid_map/README.md")!!.bufferedReader().readText()
        assertEquals(expected, reader.readAsset("geoid_map/README.md"))
        assertThrows(IOException::class.java) { reader.readAsset("no-such-file.html") }
    }
}
