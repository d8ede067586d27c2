/*
 * Reads the app's recorded process exit reasons from ActivityManager on API 30 and above and wraps
 * each one as an ExitReasonSource.ExitInfo. getExitReasons checks the version and absorbs
 * failures, and queryExitReasons runs the query. readTrace opens a trace stream each time a
 * traceSource is invoked.
 */
package com.moloco.sdk.internal.error.crash.anr

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import java.io.InputStream

/** Reads historical process exit reasons from [ActivityManager] (API 30+). */
internal class ActivityExitReasonSource(
    private val context: Context,
    private val sdkIntProvider: () -> Int = { Build.VERSION.SDK_INT },
) : ExitReasonSource {
    @SuppressLint("InlinedApi")
    override fun getExitReasons(maxNum: Int): List<ExitReasonSource.ExitInfo> {
        // The version comes from sdkIntProvider, so the R-only query runs only when the provider
        // reports 30 or more; below that the result is empty.
        if (sdkIntProvider() < Build.VERSION_CODES.R) return emptyList()
        // Any Throwable from the query or the mapping gives an empty list instead of propagating.
        return try {
            queryExitReasons(maxNum)
        } catch (_: Throwable) {
            emptyList()
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun queryExitReasons(maxNum: Int): List<ExitReasonSource.ExitInfo> {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            ?: return emptyList()
        return manager
            .getHistoricalProcessExitReasons(null, 0, maxNum)
            .map { info ->
                ExitReasonSource.ExitInfo(
                    reason = info.reason,
                    timestamp = info.timestamp,
                    importance = info.importance,
                    description = info.description,
                    // The trace stream is opened only when it is requested.
                    traceSource = { readTrace(info) },
                )
            }
    }

    private companion object {
        @RequiresApi(Build.VERSION_CODES.R)
        fun readTrace(info: ApplicationExitInfo): InputStream? = runCatching {
            // A failure to open the stream gives null. Nothing here closes a returned stream, so
            // that is left to whoever invoked traceSource.
            info.traceInputStream
        }.getOrNull()
    }
}
