/*
 * Wires AndroidHandleGatewayInitializationResponse, returned as
 * HandleGatewayInitializationResponse, from several registry entries: the transaction event
 * manager, the initialization-completed trigger, the session repository, debug settings and a
 * coroutine scope registered as "init_scope". InitializeBoldSDKFactory looks up the
 * HandleGatewayInitializationResponse type as one of its own inputs, so this use case sits beneath
 * the SDK initializer in the dependency graph.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidHandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.HandleDebugSettings
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import kotlinx.coroutines.CoroutineScope

internal class HandleGatewayInitializationResponseFactory(
    private val registry: ServicesRegistry
) : Function0<HandleGatewayInitializationResponse> {
    override fun invoke(): HandleGatewayInitializationResponse {
        // The scope is the only lookup here with a non-empty name; the other four share the same
        // name string.
        return AndroidHandleGatewayInitializationResponse(
            transactionEventManager = registry.resolveService(ServiceKey("", TransactionEventManager::class)) as TransactionEventManager,
            triggerInitializationCompleted = registry.resolveService(ServiceKey("", TriggerInitializationCompletedRequest::class)) as TriggerInitializationCompletedRequest,
            sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
            initScope = registry.resolveService(ServiceKey("init_scope", CoroutineScope::class)) as CoroutineScope,
            debugSettings = registry.resolveService(ServiceKey("", HandleDebugSettings::class)) as HandleDebugSettings
        )
    }
}
