/*
 * These tests run ActivityExitReasonSource against Robolectric's ActivityManager shadow. A
 * recorded ANR exit must come back field for field as an ExitInfo. An API level below 30, or a
 * system-service lookup that throws, must produce an empty list instead of an exception.
 */
package com.moloco.sdk.internal.error.crash.anr

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.content.ContextWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder

@RunWith(RobolectricTestRunner::class)
class ActivityExitReasonSourceTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * This runs before each test, so each test starts with exactly one recorded exit; the call to
     * single() depends on that.
     */
    @Before
    fun recordAnr() {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).addApplicationExitInfo(
            ApplicationExitInfoBuilder.newBuilder()
                .setReason(ApplicationExitInfo.REASON_ANR)
                .setTimestamp(1234L)
                .setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                .setDescription("Input dispatching timed out")
                .setTraceInputStream("trace text".byteInputStream())
                .build(),
        )
    }

    @Test
    fun recordedExitComesBackAsExitInfo() {
        // A maxNum of 5 is above the one recorded exit, so the number of recorded exits sets the
        // list's size.
        val info = ActivityExitReasonSource(context).getExitReasons(5).single()
        assertEquals(ApplicationExitInfo.REASON_ANR, info.reason)
        assertEquals(1234L, info.timestamp)
        assertEquals(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND, info.importance)
        assertEquals("Input dispatching timed out", info.description)
        // traceSource opens the stream only when called; reading it gives back the trace text
        // stored in recordAnr.
        assertEquals("trace text", info.traceSource()!!.bufferedReader().readText())
    }

    @Test
    fun belowApi30OrOnFailureGivesEmpty() {
        // The lambda supplies the API level, so 29 tests the version gate without changing
        // Robolectric's SDK. The ANR is still recorded, so the empty result comes from the gate
        // alone.
        assertTrue(ActivityExitReasonSource(context) { 29 }.getExitReasons(5).isEmpty())
        // getSystemService throws for every name, so the source has to catch the SecurityException
        // itself and return an empty list.
        val broken = object : ContextWrapper(context) {
            override fun getSystemService(name: String): Any = throw SecurityException("denied")
        }
        assertTrue(ActivityExitReasonSource(broken).getExitReasons(5).isEmpty())
    }
}
