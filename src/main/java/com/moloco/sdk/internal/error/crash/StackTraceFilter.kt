/*
 * Sorts stack-frame class names by case-sensitive prefix into two groups: Moloco SDK and mediation
 * adapter classes, and the crash collector's own package.
 */
package com.moloco.sdk.internal.error.crash

/**
 * Classifies class names from stack frames as belonging to the Moloco SDK and its
 * mediation adapters, or to the crash collector itself [isCrashSdkClass].
 */
internal object StackTraceFilter {

    private val MOLOCO_PREFIXES = listOf(
        "com.moloco.sdk.",
        "com.google.ads.mediation.moloco",
        "com.ironsource.adapters.moloco",
        "com.applovin.mediation.adapters.Moloco",
    )

    /**
     * Crash collector classes also start with com.moloco.sdk., so they match here too.
     */
    fun isMolocoClass(className: String): Boolean =
        MOLOCO_PREFIXES.any { prefix -> className.startsWith(prefix) }

    /** `true` for classes belonging to the crash collector itself. */
    fun isCrashSdkClass(className: String): Boolean =
        className.startsWith("com.moloco.sdk.internal.error.crash")
}
