/*
 * Returns the transaction CoroutineScope made by moduleInstance.transactionCoroutineScope from the
 * registered ISDKDispatchers, the "sdk" CoroutineExceptionHandler and the "public_job" Job.
 * Resolution happens at invoke time, so those three entries must be resolvable before the scope is
 * first requested.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class TransactionCoroutineScopeFactory(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<CoroutineScope> {
    override fun invoke(): CoroutineScope {
        return moduleInstance.transactionCoroutineScope(
            dispatchers = registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
            exceptionHandler = registry.resolveService(ServiceKey("sdk", CoroutineExceptionHandler::class)) as CoroutineExceptionHandler,
            parentJob = registry.resolveService(ServiceKey("public_job", Job::class)) as Job
        )
    }
}
