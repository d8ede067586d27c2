/*
 * Chooses a token timeout and records which rule supplied it. The mediation provider comes from
 * the given MediationInfo's name when one is passed, otherwise from the repository.
 */
package com.unity3d.ads.core.domain

import app.telemetry.MediationProvider
import com.unity3d.ads.MediationInfo
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository

class CommonGetTokenTimeout(
    private val sessionRepository: SessionRepository,
    private val mediationRepository: MediationRepository,
    private val mediationProviderParser: MediationProviderParser,
) : GetTokenTimeout {
    override fun invoke(mediationInfo: MediationInfo?): TokenTimeout {
        val nativeConfig = sessionRepository.nativeConfiguration
        // When mediationInfo is null, the provider stored in the repository is used.
        val mediationProvider = mediationInfo?.let { mediationProviderParser(it.name)
        } ?: mediationRepository.mediationProvider()
        val admob = nativeConfig.ads.mediation.tokenTimeout
        val base = nativeConfig.tokens.baseTimeout

        // Rules are tried in order. Example: an enabled AdMob timeout of 0 with a base of 500
        // gives TokenTimeout(500, BASE); with a base of 0 as well, the result is 750 with DEFAULT.
        return when {
            admob.isEnabled && admob.timeout > 0 && mediationProvider == MediationProvider.MEDIATION_PROVIDER_ADMOB ->
                TokenTimeout(admob.timeout, TokenTimeoutSource.OVERRIDE)
            base > 0 -> TokenTimeout(base, TokenTimeoutSource.BASE)
            else -> TokenTimeout(750, TokenTimeoutSource.DEFAULT)
        }
    }
}
