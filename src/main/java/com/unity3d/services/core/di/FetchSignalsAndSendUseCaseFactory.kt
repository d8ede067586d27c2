/*
 * Creates the fetch-signals-and-send use case, returning the AndroidFetchSignalsAndSendUseCase
 * implementation behind the FetchSignalsAndSendUseCase type. Its scope comes from the "scar_scope"
 * key, the same key CommonScarEventReceiverFactory resolves. The session repository, ScarManager,
 * token-request handler and diagnostic sender are looked up with empty names.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.ScarManager
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.scar.AndroidFetchSignalsAndSendUseCase
import com.unity3d.ads.core.domain.scar.FetchSignalsAndSendUseCase
import com.unity3d.ads.core.domain.scar.HandleGetTokenRequest
import kotlinx.coroutines.CoroutineScope

internal class FetchSignalsAndSendUseCaseFactory(
    private val registry: ServicesRegistry
) : Function0<FetchSignalsAndSendUseCase> {
    override fun invoke(): FetchSignalsAndSendUseCase {
        // Callers see only the interface type, so switching implementations means changing just
        // this constructor call.
        return AndroidFetchSignalsAndSendUseCase(
            scope = registry.resolveService(ServiceKey("scar_scope", CoroutineScope::class)) as CoroutineScope,
            sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
            scarManager = registry.resolveService(ServiceKey("", ScarManager::class)) as ScarManager,
            handleGetTokenRequest = registry.resolveService(ServiceKey("", HandleGetTokenRequest::class)) as HandleGetTokenRequest,
            sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent
        )
    }
}
