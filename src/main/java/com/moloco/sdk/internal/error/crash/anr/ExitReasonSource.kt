/*
 * A source of the app's recorded process exit reasons, each with a lazily opened trace stream.
 */
package com.moloco.sdk.internal.error.crash.anr

import java.io.InputStream

internal interface ExitReasonSource {
    /** At most [maxNum] recorded exit reasons, newest first. */
    fun getExitReasons(maxNum: Int): List<ExitInfo>

    class ExitInfo(
        val reason: Int,
        val timestamp: Long,
        val importance: Int,
        val description: String?,
        /** Opens the exit's trace stream, or gives null when there is none. */
        val traceSource: () -> InputStream?,
    )
}
