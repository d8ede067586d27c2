/*
 * Runs the privacy device info warm-up at most once per instance and turns its outcome into a
 * timing diagnostic. invoke launches a coroutine in the injected scope and switches to the IO
 * dispatcher for the warm-up. The outcome is wrapped in a Result, and a failure is logged. Exactly
 * one timing event is then sent, with a name chosen by success or failure.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import com.unity3d.ads.core.extensions.elapsedMillis
import com.unity3d.ads.core.log.Logger
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Warms up non-init signals once on the IO dispatcher and reports how long it took. */
class AndroidWarmNonInitSignals(
    private val warmUpScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val privacyDeviceInfoDataSource: PrivacyDeviceInfoDataSource,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val logger: Logger,
) : WarmNonInitSignals {
    /**
     * Set once and never cleared, so a warm-up that fails is not retried by later calls.
     */
    private val started = AtomicBoolean(false)

    override fun invoke() {
        // compareAndSet lets only the first caller through, even when several threads call at
        // once; every later call returns without launching.
        if (!started.compareAndSet(false, true)) return
        warmUpScope.launch {
            // The mark is taken before the switch to the IO dispatcher, so the reported time
            // includes any wait for an IO thread.
            val start = TimeSource.Monotonic.markNow()
            // Cancellation is passed on; any other error becomes a failed result
            val warmUpResult = try {
                Result.success(withContext(ioDispatcher) { privacyDeviceInfoDataSource.warmUp() })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // The timing event is sent on both paths, after the error log when there is one, and
            // covers the whole warm-up attempt.
            warmUpResult.onFailure { error ->
                logger.error("Failed to warm non-init signals: ${error.message}", error)
            }.also { result ->
                sendDiagnosticEvent(
                    if (result.isSuccess) "native_warm_non_init_signals_success_time"
                    else "native_warm_non_init_signals_failure_time",
                    start.elapsedMillis(),
                )
            }
        }
    }
}
