/*
 * Refreshes deferred ads when an AD_REFRESH broadcast arrives. startRequestObserver listens for
 * the event and launches refreshAd for each deferred ad in the repository. refreshAd waits out the
 * refresh delay and calls applyRefresh, which fetches, caches and swaps in new ad data. report
 * records the outcome on the AdObject and sends a diagnostic event. The refreshing set, keyed by
 * opportunity id, is shared across launches so that each ad has at most one refresh in flight.
 */
package com.unity3d.ads.core.domain

import com.google.protobuf.ByteString
import com.unity3d.ads.adplayer.AdPlayer
import com.unity3d.ads.adplayer.DeferredAdPlayer
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.AdRefreshState
import com.unity3d.ads.core.data.repository.AdRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject
import telemetry.ErrorCode
import telemetry.MessageBuilderWrapper
import telemetry.RefreshResponse
import telemetry.StoredAd
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class AdRefresh(
    private val scope: CoroutineScope,
    private val adRepository: AdRepository,
    private val cacheAssets: CacheAssets,
    private val refresh: Refresh,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val broadcastEvents: Flow<String> = AdPlayer.broadcastEventChannel,
) {

    /**
     * Concurrent set of opportunity ids being refreshed; add returns false for an id already
     * present, which is how a busy ad is skipped, and the id is removed when its job completes for
     * any reason.
     */
    private val refreshing = Collections.newSetFromMap(ConcurrentHashMap<ByteString, Boolean>())
    private val isRunning = AtomicBoolean(false)

    /** Runs one refresh attempt for [adObject] and reports its outcome. */
    private suspend fun applyRefresh(adObject: AdObject, player: DeferredAdPlayer, token: ByteString) {
        val refreshResponse = refresh(adObject.opportunityId, token)
        val state =
            when {
                // An error response picks the state at once: no-fill maps to REUSE_NO_FILL, any
                // other code to REUSE_ERROR.
                refreshResponse.hasError() ->
                    when (refreshResponse.error.errorCode) {
                        ErrorCode.PUBLIC_ERROR_CODE_LOAD_NO_FILL -> AdRefreshState.REUSE_NO_FILL
                        else -> AdRefreshState.REUSE_ERROR
                    }
                // A response without ad data, campaign metadata or assets to cache counts as no
                // fill; caching runs only after these checks pass.
                refreshResponse.adData.isEmpty() ||
                    !refreshResponse.hasCampaignMetadata() ||
                    refreshResponse.campaignMetadata.assetsToCacheList.isEmpty() -> AdRefreshState.REUSE_NO_FILL
                !cacheAssets(adObject, refreshResponse.campaignMetadata.assetsToCacheList) -> AdRefreshState.REUSE_ERROR
                else -> null
            } ?: run {
                val adopted = player.tryRefresh { buildRefreshedAd(refreshResponse, it) }
                if (adopted) AdRefreshState.REUSE_RELOADED else AdRefreshState.REUSE_DURING_RELOAD
            }
        report(adObject, state)
    }

    /**
     * Starts from a copy of the stored ad and replaces only the four refreshed fields, so all
     * other fields carry over.
     */
    private fun buildRefreshedAd(response: RefreshResponse, stored: StoredAd): StoredAd =
        MessageBuilderWrapper.wrap(stored.toBuilder()).apply {
            adData = response.adData
            adDataRefreshToken = response.adDataRefreshToken
            trackingToken = response.trackingToken
            campaignMetadata = response.campaignMetadata
        }.build()

    private fun report(adObject: AdObject, outcome: AdRefreshState) {
        adObject.adRefreshState = outcome
        sendDiagnosticEvent(
            "native_ad_refresh_outcome",
            tags = mapOf("reason" to outcome.name),
            adObject = adObject
        )
    }

    fun startRequestObserver() {
        // compareAndSet makes repeat calls no-ops while an observer is collecting.
        if (!isRunning.compareAndSet(false, true)) return

        broadcastEvents
            .filter {
                // Events that are not valid JSON yield null and are dropped instead of failing the
                // flow.
                runCatching { JSONObject(it).optString("eventType") }.getOrNull() == "AD_REFRESH"
            }
            .onEach {
                // Each deferred ad is refreshed in its own scope; ads already being refreshed are skipped.
                for (adObject in adRepository.getAllAds().values) {
                    if (adObject.adPlayer is DeferredAdPlayer && refreshing.add(adObject.opportunityId)) {
                        adObject.adScope
                            .launch { refreshAd(adObject) }
                            .invokeOnCompletion { refreshing.remove(adObject.opportunityId) }
                    }
                }
            }
            .launchIn(scope)
            .invokeOnCompletion {
                // Once the collecting job ends, for example when the scope is cancelled, the
                // observer can be started again.
                isRunning.set(false)
            }
    }

    /**
     * Refreshes a single deferred ad: waits out the refresh delay from the current ad's campaign
     * metadata, then fetches a new ad and hands it to the player. Failures are reported as
     * [AdRefreshState.REUSE_ERROR].
     */
    internal suspend fun refreshAd(adObject: AdObject) {
        val adPlayer = adObject.adPlayer as? DeferredAdPlayer ?: return

        val adToRefresh = adPlayer.getCurrentAd()
        // Example: a current ad with refreshDelay 30000 waits 30 seconds; a missing ad, an empty
        // refresh token or a delay of 0 or less returns without any report.
        val refreshDelay = adToRefresh?.campaignMetadata?.refreshDelay ?: 0
        if (adToRefresh == null || adToRefresh.adDataRefreshToken.isEmpty || refreshDelay <= 0) return

        delay(refreshDelay.toDuration(DurationUnit.MILLISECONDS))
        // An ad that is already committed to show is not refreshed.
        if (adPlayer.isCommittedToShow) {
            report(adObject, AdRefreshState.REUSE_DURING_RELOAD)
            return
        }

        // Default outcome until the refresh sets one.
        if (adObject.adRefreshState == null) {
            adObject.adRefreshState = AdRefreshState.REUSE_DURING_RELOAD
        }
        try {
            applyRefresh(adObject, adPlayer, adToRefresh.adDataRefreshToken)
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            // Any failure during the refresh is reported as an error.
            report(adObject, AdRefreshState.REUSE_ERROR)
        }
    }
}
