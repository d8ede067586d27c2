/*
 * Tries to rebuild the ad player for an ad object whose player has died, swapping a fresh player,
 * web view container and coroutine scope into the ad object. invoke checks that recovery is needed
 * and allowed, then builds the new pieces within the load timeout and waits for the first load
 * event. A success event and Recovered are returned when that load event is not an error. On
 * timeout, error or exception, the partly built pieces are torn down, a failure event carrying a
 * reason is sent, and the original player and scope are put back. Cancellation tears down the
 * partly built pieces and restores the originals without sending any event.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.adplayer.AdPlayer
import com.unity3d.ads.adplayer.EmbeddableAdPlayer
import com.unity3d.ads.adplayer.WebViewContainer
import com.unity3d.ads.adplayer.model.LoadEvent
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.CoroutineOpportunity
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.extensions.elapsedMillis
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

internal class AndroidRecoverAdPlayer(
    private val getWebViewContainerUseCase: GetWebViewContainerUseCase,
    private val getWebViewBridge: GetWebViewBridgeUseCase,
    private val getAdPlayer: GetAdPlayer,
    private val getHandleInvocationsFromAdViewer: HandleInvocationsFromAdViewer,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val sessionRepository: SessionRepository,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val createAdPlayerScope: () -> CoroutineScope,
) : RecoverAdPlayer {
    /**
     * Prevents concurrent recoveries.
     */
    private val mutex = Mutex()

    /**
     * The whole check-and-rebuild runs under the mutex, so a second call waits and then sees the
     * first call's result: an active scope gives NotNeeded.
     */
    override suspend fun invoke(adObject: AdObject): RecoverAdPlayer.Result = mutex.withLock {
        val deadPlayer = adObject.adPlayer
            ?: return@withLock RecoverAdPlayer.Result.NotRecoverable

        // A player counts as dead only when its scope is no longer active.
        if (deadPlayer.scope.isActive) {
            // AdPlayer is already alive, nothing to do
            return@withLock RecoverAdPlayer.Result.NotNeeded
        }

        val isEnabled = sessionRepository.nativeConfiguration.featureFlags.adPlayerRecoveryEnabled
        // Known AdPlayer death cases where recovery can be attempted:
        // 1. WebView render processes can be killed
        val isSupported = isRenderProcessGone(deadPlayer)

        // All three must hold: the feature flag, isRenderProcessGone reporting true, and a player
        // that is not an EmbeddableAdPlayer.
        if (isEnabled && isSupported && deadPlayer !is EmbeddableAdPlayer) {
            val startTime = TimeSource.Monotonic.markNow()

            // Can we recreate the AdPlayer?
            val loadData = adObject.adViewerLoadData
                ?: return@withLock failed(adObject, startTime, "no_load_data", null)

            // Mark as recovered.
            adObject.recovered = true

            // The old scope is captured before being replaced so restore can put it back on
            // failure.
            val deadScope = adObject.adScope
            val adPlayerScope = createAdPlayerScope()
            var newPlayer: AdPlayer? = null
            var newContainer: WebViewContainer? = null
            // Stays false on every path except full success, which decides whether the finally
            // block restores the old player and scope.
            var recovered = false

            try {
                // One timeout covers building the pieces, loading the URL and waiting for the load
                // event.
                val loadEvent = withTimeout(sessionRepository.nativeConfiguration.adOperations.loadTimeoutMs) {
                    adObject.adScope = adPlayerScope + CoroutineOpportunity(adObject.opportunityId)

                    // Each piece is saved to an outer var as soon as it exists, so cleanup can
                    // reach whatever was built before a failure.
                    val webViewContainer = getWebViewContainerUseCase(adPlayerScope, adObject).also { newContainer = it }
                    val webViewBridge = getWebViewBridge(webViewContainer, adPlayerScope)
                    val adPlayer = getAdPlayer(webViewBridge, webViewContainer, adObject, adObject.adType).also {
                        newPlayer = it
                        // The new player is set on the ad object before loading, so restore must
                        // undo this if recovery fails.
                        adObject.adPlayer = it
                    }

                    // Exposed functions are set before loadUrl, so they are in place before the
                    // page starts loading.
                    webViewBridge.setExposedFunctions(
                        getHandleInvocationsFromAdViewer(
                            loadData.adData,
                            loadData.adDataRefreshToken,
                            loadData.impressionConfiguration,
                            adObject
                        )
                    )

                    webViewContainer.loadUrl(loadData.webViewUrl)

                    // Suspends until the first load event, which may be a success or a
                    // LoadEvent.Error.
                    adPlayer.onLoadEvent.first()
                }

                if (loadEvent is LoadEvent.Error) {
                    return@withLock cleanUpAndFail(adObject, startTime, newPlayer, newContainer, adPlayerScope, reason = "ad_viewer_error", reasonDebug = loadEvent.message)
                }

                // newPlayer is a captured var, so it needs an explicit non-null check even though
                // it was set inside the block.
                val player = requireNotNull(newPlayer)
                // launchIn ties this PII subscription to the new player's scope, so it stops when
                // that scope is cancelled.
                deviceInfoRepository.allowedPii.onEach { newValue ->
                    player.onAllowedPiiChange(newValue.toByteArray())
                }.launchIn(player.scope)
                sendDiagnosticEvent(
                    "native_ad_player_recovery_success_time",
                    startTime.elapsedMillis(),
                    adObject = adObject
                )
                recovered = true
                RecoverAdPlayer.Result.Recovered
            } catch (e: TimeoutCancellationException) {
                cleanUpAndFail(adObject, startTime, newPlayer, newContainer, adPlayerScope, reason = "timeout", reasonDebug = null)
            } catch (e: CancellationException) {
                // NonCancellable lets the suspending destroy run even though this coroutine is
                // being cancelled; rethrowing keeps the cancellation going.
                withContext(NonCancellable) {
                    destroy(newPlayer, newContainer, adPlayerScope)
                }
                throw e // Throw immediately without sending failure event
            } catch (e: Throwable) {
                cleanUpAndFail(adObject, startTime, newPlayer, newContainer, adPlayerScope, reason = "exception", reasonDebug = e.message)
            } finally {
                // Restore the original player in case something went wrong.
                if (!recovered) {
                    restore(adObject, deadPlayer, deadScope)
                }
            }
        } else {
            // Recovery is disabled, the player did not die from a lost render process, or it is embeddable
            RecoverAdPlayer.Result.NotRecoverable
        }
    }

    private suspend fun cleanUpAndFail(
        adObject: AdObject,
        startTime: TimeMark,
        newPlayer: AdPlayer?,
        newContainer: WebViewContainer?,
        adPlayerScope: CoroutineScope,
        reason: String,
        reasonDebug: String?,
    ): RecoverAdPlayer.Result {
        withContext(NonCancellable) {
            destroy(newPlayer, newContainer, adPlayerScope)
        }

        return failed(adObject, startTime, reason, reasonDebug)
    }

    /**
     * Only the most complete piece is torn down: the player if it was built, otherwise the
     * container, otherwise the bare scope. For example, a timeout after the container was built
     * but before the player gives container.destroy().
     */
    private suspend fun destroy(adPlayer: AdPlayer?, webViewContainer: WebViewContainer?, adPlayerScope: CoroutineScope) {
        if (adPlayer != null) {
            adPlayer.destroy()
        } else if (webViewContainer != null) {
            webViewContainer.destroy()
        } else {
            adPlayerScope.cancel()
        }
    }

    /**
     * Builds the failure event from the time elapsed since startTime; reason_debug is added only
     * when it is non-null.
     */
    private fun failed(
        adObject: AdObject,
        startTime: TimeMark,
        reason: String,
        reasonDebug: String?,
    ): RecoverAdPlayer.Result {
        val duration = startTime.elapsedMillis()
        sendDiagnosticEvent(
            "native_ad_player_recovery_failure_time",
            duration,
            buildMap {
                put("reason", reason)
                reasonDebug?.let { put("reason_debug", it) }
            },
            adObject = adObject
        )

        return RecoverAdPlayer.Result.Failed(reason)
    }

    private fun restore(adObject: AdObject, deadPlayer: AdPlayer, deadScope: CoroutineScope) {
        adObject.adPlayer = deadPlayer
        adObject.adScope = deadScope
    }
}
