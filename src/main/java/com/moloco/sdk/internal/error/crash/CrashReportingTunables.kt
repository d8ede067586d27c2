/*
 * Holds the limits on stored crash and ANR reports, delivery retries, trace parsing and report
 * size. DEFAULT supplies the value used whenever a setting is absent.
 */
package com.moloco.sdk.internal.error.crash

internal data class CrashReportingTunables(
    val maxStoredReports: Int,
    val maxDeliveryAttempts: Int,
    val reportTtlMs: Long,
    val maxAnrsPerScan: Int,
    val maxThreadsPerAnr: Int,
    val maxFramesPerStack: Int,
    val maxCauseChainDepth: Int,
    val maxAnrTotalFrames: Int,
    val maxReportChars: Int,
) {
    companion object {
        /**
         * The reportTtlMs below works out to 864,000,000 ms, which is ten days.
         */
        internal val DEFAULT = CrashReportingTunables(
            maxStoredReports = 20,
            maxDeliveryAttempts = 10,
            reportTtlMs = 10 * 24 * 60 * 60 * 1000L,
            maxAnrsPerScan = 5,
            maxThreadsPerAnr = 40,
            maxFramesPerStack = 250,
            maxCauseChainDepth = 20,
            maxAnrTotalFrames = 2000,
            maxReportChars = 524_288,
        )
    }
}
