/*
 * Yields the token CoroutineScope through moduleInstance.getTokenCoroutineScope, using the same
 * dispatchers, "sdk" exception handler and "public_job" parent Job as the sibling scope factories.
 * A change to those three shared keys has to be made in all five scope factories to keep them
 * consistent.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class TokenCoroutineScopeFactory(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<CoroutineScope> {
    override fun invoke(): CoroutineScope {
        return moduleInstance.getTokenCoroutineScope(
            dispatchers = registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
            exceptionHandler = registry.resolveService(ServiceKey("sdk", CoroutineExceptionHandler::class)) as CoroutineExceptionHandler,
            parentJob = registry.resolveService(ServiceKey("public_job", Job::class)) as Job
        )
    }
}
