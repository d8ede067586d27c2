/*
 * Records one mediation attempt in the wrapped builder: ids, names and versions as strings, a
 * provider, a status, a numeric code, a message and an h_2 payload. create is the only way to get
 * an instance, and build returns the message holding every value set so far. The provider is the
 * only field with both a setter and a getter.
 */
package app.telemetry

import com.google.protobuf.h_2

class MediationRecord private constructor (
    private val builder: MediationRecordProto.Builder
) {
    companion object {
        fun create(builder: MediationRecordProto.Builder): MediationRecord = MediationRecord(builder)
    }

    fun build(): MediationRecordProto = builder.build()

    @JvmName("setMediationId")
    fun setMediationId(mediationId: String) {
        builder.setMediationId(mediationId)
    }

    @JvmName("setMediationName")
    fun setMediationName(mediationName: String) {
        builder.setMediationName(mediationName)
    }

    @JvmName("setMediationVersion")
    fun setMediationVersion(mediationVersion: String) {
        builder.setMediationVersion(mediationVersion)
    }

    @JvmName("setAdapterVersion")
    fun setAdapterVersion(adapterVersion: String) {
        builder.setAdapterVersion(adapterVersion)
    }

    @JvmName("setSdkVersion")
    fun setSdkVersion(sdkVersion: String) {
        builder.setSdkVersion(sdkVersion)
    }

    /**
     * Writes the builder's mediation provider field, which mediationProvider reads, so a value set
     * here is what the getter returns next.
     */
    @JvmName("setProvider")
    fun setProvider(provider: MediationProvider) {
        builder.setMediationProvider(provider)
    }

    val mediationProvider: MediationProvider
        @JvmName("getMediationProvider")
        get() = builder.getMediationProvider()

    @JvmName("setPlacementId")
    fun setPlacementId(placementId: String) {
        builder.setPlacementId(placementId)
    }

    @JvmName("setRequestId")
    fun setRequestId(requestId: String) {
        builder.setRequestId(requestId)
    }

    @JvmName("setStatus")
    fun setStatus(status: MediationAdapter) {
        builder.setStatus(status)
    }

    /**
     * The code is passed on with no range check, so zero and negative values reach the builder
     * unchanged.
     */
    @JvmName("setCode")
    fun setCode(code: Int) {
        builder.setCode(code)
    }

    @JvmName("setMessage")
    fun setMessage(message: String) {
        builder.setMessage(message)
    }

    @JvmName("setPayload")
    fun setPayload(payload: h_2) {
        builder.setPayload(payload)
    }

}
