/*
 * Builds an OperativeEventObserver from the universal-request builder, the "default_dispatcher"
 * dispatcher, the operative event repository, the universal request data source and the background
 * worker. It mirrors DiagnosticEventObserverFactory, except that it has no batch-request
 * dependency and takes the operative repository instead of the diagnostic one.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.work.BackgroundWorker
import kotlinx.coroutines.CoroutineDispatcher

internal class OperativeEventObserverFactory(
    private val registry: ServicesRegistry
) : Function0<OperativeEventObserver> {
    override fun invoke(): OperativeEventObserver {
        // Each invoke calls the constructor, so every call returns a distinct observer object. Any
        // sharing of one instance depends on how the registry invokes this factory.
        return OperativeEventObserver(
            getUniversalRequestForPayLoad = registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad,
            defaultDispatcher = registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
            operativeEventRepository = registry.resolveService(ServiceKey("", OperativeEventRepository::class)) as OperativeEventRepository,
            universalRequestDataSource = registry.resolveService(ServiceKey("", UniversalRequestDataSource::class)) as UniversalRequestDataSource,
            backgroundWorker = registry.resolveService(ServiceKey("", BackgroundWorker::class)) as BackgroundWorker
        )
    }
}
