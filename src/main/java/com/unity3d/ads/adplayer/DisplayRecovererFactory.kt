/*
 * Declares the single-method factory that yields a per-show recoverer, or null, from an
 * opportunity id, ad object, show options and scope.
 */
package com.unity3d.ads.adplayer

import com.unity3d.ads.core.data.model.AdObject
import kotlinx.coroutines.CoroutineScope

/**
 * Creates a [DisplayRecoverer] for a single show, or null when no recovery should run for it.
 */
fun interface DisplayRecovererFactory {
    fun create(
        opportunityId: String,
        adObject: AdObject?,
        showOptions: AndroidShowOptions,
        scope: CoroutineScope,
    ): DisplayRecoverer?
}
