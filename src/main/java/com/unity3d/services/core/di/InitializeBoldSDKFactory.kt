/*
 * Constructs the SDK initializer, AndroidInitializeBoldSDK behind the InitializeBoldSDK type, from
 * seventeen registry lookups. Among them are the gateway client, a request policy named
 * "init_req", the initialization request builder, the gateway-response handler, the listener
 * trigger, the diagnostic and storage services, and the "default_dispatcher" dispatcher. The
 * factory keeps no state beyond the registry reference, and every dependency is resolved only when
 * invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.manager.StorageManager
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidHandleFocusCounters
import com.unity3d.ads.core.domain.AndroidInitializeBoldSDK
import com.unity3d.ads.core.domain.CleanAssets
import com.unity3d.ads.core.domain.GetGameId
import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.InitializeBoldSDK
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerInitializeListener
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.om.InitializeOMSDK
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.configuration.ConfigurationReader
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Several constructor parameters are named differently from the types they receive.
 * observeInitialization gets EventObservers, configurationRequestFactory gets a
 * ConfigurationReader, and focusCounter is keyed by the AndroidHandleFocusCounters class itself.
 */
internal class InitializeBoldSDKFactory(
    private val registry: ServicesRegistry
) : Function0<InitializeBoldSDK> {
    /**
     * GetRequestPolicy is resolved under "init_req", while TransactionEventObserverFactory
     * resolves the same type under "other_req", so the two consumers can receive different
     * policies.
     */
    override fun invoke(): InitializeBoldSDK {
        // Arguments resolve in the order written, so a type mismatch further down throws
        // ClassCastException only after the earlier lookups have already run.
        return AndroidInitializeBoldSDK(
            defaultDispatcher = registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
            initializeOMSDK = registry.resolveService(ServiceKey("", InitializeOMSDK::class)) as InitializeOMSDK,
            getInitializationRequest = registry.resolveService(ServiceKey("", GetInitializationRequest::class)) as GetInitializationRequest,
            getRequestPolicy = registry.resolveService(ServiceKey("init_req", GetRequestPolicy::class)) as GetRequestPolicy,
            cleanAssets = registry.resolveService(ServiceKey("", CleanAssets::class)) as CleanAssets,
            handleGatewayInitializationResponse = registry.resolveService(ServiceKey("", HandleGatewayInitializationResponse::class)) as HandleGatewayInitializationResponse,
            gatewayClient = registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient,
            sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
            observeInitialization = registry.resolveService(ServiceKey("", EventObservers::class)) as EventObservers,
            triggerInitializeListener = registry.resolveService(ServiceKey("", TriggerInitializeListener::class)) as TriggerInitializeListener,
            sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
            diagnosticEventRepository = registry.resolveService(ServiceKey("", DiagnosticEventRepository::class)) as DiagnosticEventRepository,
            storageManager = registry.resolveService(ServiceKey("", StorageManager::class)) as StorageManager,
            configurationRequestFactory = registry.resolveService(ServiceKey("", ConfigurationReader::class)) as ConfigurationReader,
            sdkPropertiesManager = registry.resolveService(ServiceKey("", SDKPropertiesManager::class)) as SDKPropertiesManager,
            getGameId = registry.resolveService(ServiceKey("", GetGameId::class)) as GetGameId,
            focusCounter = registry.resolveService(ServiceKey("", AndroidHandleFocusCounters::class)) as AndroidHandleFocusCounters
        )
    }
}
