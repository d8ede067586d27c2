/*
 * Builds CrashReportingTunables from CrashConfig. Each field comes from the config only when its
 * has-flag is set, and otherwise from DEFAULT.
 */
package com.moloco.sdk.internal.error.crash

import com.moloco.sdk.config.CrashConfig

/**
 * A set value of zero or less also falls back, so a configured 0 or -5 gives the default.
 */
private fun chooseInt(isSet: Boolean, configured: Int, fallback: Int): Int =
    if (isSet && configured > 0) configured else fallback

/**
 * Set values are clamped, not rejected: with the range 1..200, a configured 500 becomes 200 and 0
 * becomes 1.
 */
private fun chooseRanged(isSet: Boolean, configured: Int, fallback: Int, range: IntRange): Int =
    if (isSet) configured.coerceIn(range) else fallback

/**
 * Converts [CrashConfig] into [CrashReportingTunables]. Values that are not set fall back to
 * [CrashReportingTunables.DEFAULT]. Set values are clamped to fixed ranges, except the ANR
 * frame total and report size, which only have to be positive.
 */
internal fun CrashConfig.fromConfig(): CrashReportingTunables {
    val fallback = CrashReportingTunables.DEFAULT
    // The TTL is handled in whole days. The default of 864,000,000 ms becomes 10 days, and a
    // configured 120 is clamped to 90. Multiplying by the Long 86_400_000L then gives
    // 7,776,000,000 ms without Int overflow.
    return CrashReportingTunables(
        maxStoredReports = chooseRanged(hasMaxStoredReports, maxStoredReports, fallback.maxStoredReports, 1..200),
        maxDeliveryAttempts = chooseRanged(hasMaxDeliveryAttempts, maxDeliveryAttempts, fallback.maxDeliveryAttempts, 1..50),
        reportTtlMs =
            chooseRanged(hasReportTtl, reportTtlDays, (fallback.reportTtlMs / 86_400_000).toInt(), 1..90) *
                86_400_000L,
        maxAnrsPerScan = chooseRanged(hasMaxAnrsPerScan, maxAnrsPerScan, fallback.maxAnrsPerScan, 1..16),
        maxThreadsPerAnr = chooseRanged(hasMaxThreadsPerAnr, maxThreadsPerAnr, fallback.maxThreadsPerAnr, 1..250),
        maxFramesPerStack = chooseRanged(hasMaxFramesPerStack, maxFramesPerStack, fallback.maxFramesPerStack, 1..250),
        maxCauseChainDepth = chooseRanged(hasMaxCauseChainDepth, maxCauseChainDepth, fallback.maxCauseChainDepth, 1..20),
        maxAnrTotalFrames = chooseInt(hasMaxAnrTotalFrames, maxAnrTotalFrames, fallback.maxAnrTotalFrames),
        maxReportChars = chooseInt(hasMaxReportChars, maxReportChars, fallback.maxReportChars),
    )
}
