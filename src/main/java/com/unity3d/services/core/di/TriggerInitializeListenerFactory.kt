/*
 * Creates a TriggerInitializeListener bound to the CoroutineDispatcher registered as
 * "main_dispatcher", unlike the dispatcher-taking factories beside it, which all use
 * "default_dispatcher".
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.TriggerInitializeListener
import kotlinx.coroutines.CoroutineDispatcher

internal class TriggerInitializeListenerFactory(
    private val registry: ServicesRegistry
) : Function0<TriggerInitializeListener> {
    override fun invoke(): TriggerInitializeListener {
        return TriggerInitializeListener(
            mainDispatcher = registry.resolveService(ServiceKey("main_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
        )
    }
}
