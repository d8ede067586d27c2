/*
 * Returns the CoroutineScope built by moduleInstance.omidCoroutineScope, fed with the registered
 * ISDKDispatchers, the "sdk" CoroutineExceptionHandler and the "public_job" Job. It shares those
 * three lookups with the other scope factories beside it and differs only in which module method
 * it calls.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class OmidCoroutineScopeFactory(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<CoroutineScope> {
    override fun invoke(): CoroutineScope {
        return moduleInstance.omidCoroutineScope(
            dispatchers = registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
            exceptionHandler = registry.resolveService(ServiceKey("sdk", CoroutineExceptionHandler::class)) as CoroutineExceptionHandler,
            parentJob = registry.resolveService(ServiceKey("public_job", Job::class)) as Job
        )
    }
}
