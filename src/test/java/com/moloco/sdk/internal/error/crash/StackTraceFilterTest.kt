/*
 * These tests check class names against StackTraceFilter's two predicates; each expected Boolean
 * list lines up by index with names.
 */
package com.moloco.sdk.internal.error.crash

import org.junit.Assert.assertEquals
import org.junit.Test

class StackTraceFilterTest {

    @Test
    fun classifiesMolocoAndCrashSdkClassesByPrefix() {
        val names = listOf(
            "com.moloco.sdk.publisher.Moloco",
            "com.google.ads.mediation.moloco.MolocoMediationAdapter",
            "com.ironsource.adapters.moloco.MolocoAdapter",
            "com.applovin.mediation.adapters.MolocoMediationAdapter",
            "com.moloco.sdk.internal.error.crash.anr.ThreadDumpParser",
            "com.applovin.mediation.adapters.moloco.X", // case-sensitive
            "com.molocox.sdk.Foo",
            "android.os.Looper",
        )
        // The lowercase "moloco" adapter package and "com.molocox" both fail, so the match is
        // case-sensitive and the prefix ends at a package boundary.
        assertEquals(listOf(true, true, true, true, true, false, false, false), names.map(StackTraceFilter::isMolocoClass))
        // Only the anr parser class counts as a crash-SDK class.
        assertEquals(listOf(false, false, false, false, true, false, false, false), names.map(StackTraceFilter::isCrashSdkClass))
    }
}
