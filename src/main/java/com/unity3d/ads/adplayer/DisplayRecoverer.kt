/*
 * Binds the session, focus, diagnostic, context and orientation dependencies once and captures
 * them in a factory lambda that runs on each show. The feature flag is checked before the
 * application context is requested. Nothing is built unless both checks pass.
 */
package com.unity3d.ads.adplayer

import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.core.properties.ApplicationContextProvider

/**
 * Builds a [DisplayRecovererFactory] that returns null when the feature flag is off or no
 * application context is available, and otherwise creates a recoverer and starts it on the
 * given scope.
 */
fun displayRecovererFactory(
    sessionRepository: SessionRepository,
    focusRepository: FocusRepository,
    sendDiagnosticEvent: SendDiagnosticEvent,
    contextProvider: ApplicationContextProvider,
    orientationRepository: OrientationRepository,
): DisplayRecovererFactory = DisplayRecovererFactory { opportunityId, adObject, showOptions, scope ->
    if (!sessionRepository.featureFlags.displayRecoveryEnabled) {
        // The flag is read on every create call, so a change to the session's feature flags
        // affects later shows.
        return@DisplayRecovererFactory null
    }
    val applicationContext = contextProvider.getApplicationContext()
        ?: return@DisplayRecovererFactory null
    // Because start(scope) runs inside also, callers never receive a recoverer that has not been
    // started.
    DisplayRecoverer(
        opportunityId,
        adObject,
        sessionRepository,
        focusRepository,
        sendDiagnosticEvent,
        applicationContext,
        orientationRepository,
        showOptions,
    ).also { it.start(scope) }
}
