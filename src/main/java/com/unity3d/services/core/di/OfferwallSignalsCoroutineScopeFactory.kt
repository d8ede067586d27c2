/*
 * Obtains the offerwall-signals CoroutineScope by delegating to the module's
 * offerwallSignalsCoroutineScope. It supplies the SDK dispatchers, the exception handler
 * registered as "sdk" and the Job registered as "public_job". How these combine into a scope is up
 * to that module method.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class OfferwallSignalsCoroutineScopeFactory(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<CoroutineScope> {
    override fun invoke(): CoroutineScope {
        return moduleInstance.offerwallSignalsCoroutineScope(
            dispatchers = registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
            exceptionHandler = registry.resolveService(ServiceKey("sdk", CoroutineExceptionHandler::class)) as CoroutineExceptionHandler,
            parentJob = registry.resolveService(ServiceKey("public_job", Job::class)) as Job
        )
    }
}
