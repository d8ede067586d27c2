/*
 * Produces the Job that the module method publicApiJob builds from the diagnostic event
 * repository. The scope factories beside it each resolve a Job named "public_job" as their parent.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import kotlinx.coroutines.Job

internal class PublicApiJobFactory(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<Job> {
    override fun invoke(): Job {
        return moduleInstance.publicApiJob(
            diagnosticEventRepository = registry.resolveService(ServiceKey("", DiagnosticEventRepository::class)) as DiagnosticEventRepository
        )
    }
}
