/*
 * Assembles a TransactionEventObserver from the universal-request builder, the default dispatcher,
 * the transaction event repository, the gateway client, a request policy and a byte-string data
 * source. Two lookups carry distinctive names: the policy comes from "other_req" rather than the
 * initializer's "init_req", and the data source comes from "iap_transaction.pb".
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineDispatcher

internal class TransactionEventObserverFactory(
    private val registry: ServicesRegistry
) : Function0<TransactionEventObserver> {
    override fun invoke(): TransactionEventObserver {
        // Because ByteStringDataSource is resolved by name, other byte-string sources registered
        // under different names are not picked up by this observer.
        return TransactionEventObserver(
            getUniversalRequestForPayLoad = registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad,
            defaultDispatcher = registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
            transactionEventRepository = registry.resolveService(ServiceKey("", TransactionEventRepository::class)) as TransactionEventRepository,
            gatewayClient = registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient,
            getRequestPolicy = registry.resolveService(ServiceKey("other_req", GetRequestPolicy::class)) as GetRequestPolicy,
            iapTransactionEventSource = registry.resolveService(ServiceKey("iap_transaction.pb", ByteStringDataSource::class)) as ByteStringDataSource
        )
    }
}
