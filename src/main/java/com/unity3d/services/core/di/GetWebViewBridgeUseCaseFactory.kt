/*
 * Produces a CommonGetWebViewBridgeUseCase, exposed as GetWebViewBridgeUseCase, from the
 * "default_dispatcher" CoroutineDispatcher and the registered SendDiagnosticEvent.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonGetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.CoroutineDispatcher

internal class GetWebViewBridgeUseCaseFactory(
    private val registry: ServicesRegistry
) : Function0<GetWebViewBridgeUseCase> {
    override fun invoke(): GetWebViewBridgeUseCase {
        // The constructor parameter is labelled sendDiagnostic, not sendDiagnosticEvent, so
        // renaming on either side must keep this argument label in step.
        return CommonGetWebViewBridgeUseCase(
            defaultDispatcher = registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
            sendDiagnostic = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent
        )
    }
}
