/*
 * Builds a new CommonScarEventReceiver on each invoke, handing it the CoroutineScope that the
 * registry holds under "scar_scope".
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.scar.CommonScarEventReceiver
import kotlinx.coroutines.CoroutineScope

internal class CommonScarEventReceiverFactory(
    private val registry: ServicesRegistry
) : Function0<CommonScarEventReceiver> {
    override fun invoke(): CommonScarEventReceiver {
        // The cast throws ClassCastException if that key resolves to something other than a scope.
        return CommonScarEventReceiver(
            scarScope = registry.resolveService(ServiceKey("scar_scope", CoroutineScope::class)) as CoroutineScope
        )
    }
}
