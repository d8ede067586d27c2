/*
 * Caches an ad's assets, with required ones deciding the result and optional ones cached in the
 * background. invoke splits the list and fetches all required assets concurrently through
 * cacheFile. It reduces their outcome to a reason string, where null means success, and sends a
 * success or failure timing diagnostic. Only on success does it launch each optional asset in the
 * ad's own scope without waiting for it.
 */
package com.unity3d.ads.core.domain

import app.telemetry.CacheAsset
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.CacheResult
import com.unity3d.ads.core.extensions.elapsedMillis
import java.util.concurrent.CancellationException
import kotlin.time.TimeSource
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class CacheAssets(
    private val cacheFile: CacheFile,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
) {

    /**
     * No fallback URL is ever passed; the asset's hash and required flag go straight to cacheFile.
     */
    private suspend fun cache(asset: CacheAsset, adObject: AdObject) =
        cacheFile(
            url = asset.url,
            adObject = adObject,
            fallbackUrl = null,
            hash = asset.hash,
            isRequired = asset.isRequired,
        )

    suspend operator fun invoke(adObject: AdObject, assets: List<CacheAsset>): Boolean {
        val start = TimeSource.Monotonic.markNow()
        // Example: A(required), B(optional), C(required) gives required [A, C] and optional [B];
        // with no required assets the awaited list is empty and the call succeeds.
        val (required, optional) = assets.partition { it.isRequired }

        // Cancellation is passed on; any other error becomes a failed result
        val cacheResult = try {
            // coroutineScope waits for every async child; if one throws, its siblings are
            // cancelled and the exception reaches the catches below.
            Result.success(coroutineScope {
                required.map { asset ->
                    async { cache(asset, adObject) }
                }.awaitAll()
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        // The first CacheResult.Failure supplies its error name, and a thrown exception supplies
        // its message or, lacking one, its class name.
        cacheResult.map { results ->
            // Check if any of the results are failures
            val failure = results.filterIsInstance<CacheResult.Failure>().firstOrNull()
            if (failure != null) {
                // If there's a failure, return the error name of the first one
                return@map failure.error?.name
            }
            null // All succeeded
        }.getOrElse { throwable ->
            throwable.message ?: throwable::class.java.simpleName
        }.let { reason ->
            if (reason == null) {
                sendDiagnosticEvent("native_asset_cache_success_time", start.elapsedMillis(), adObject = adObject)
                // These start only after the success event, run in adObject.adScope so they can
                // outlive this call, and their results are ignored.
                optional.forEach { asset ->
                    adObject.adScope.launch {
                        try {
                            cache(asset, adObject)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            // Optional assets may fail without affecting the result
                        }
                    }
                }
            } else {
                // On failure no optional asset is cached, and the reason is attached as
                // reason_debug.
                sendDiagnosticEvent(
                    "native_asset_cache_failure_time",
                    start.elapsedMillis(),
                    mapOf("reason_debug" to reason),
                    adObject = adObject
                )
            }
            // True only when no reason was produced.
            return reason == null
        }
    }
}
