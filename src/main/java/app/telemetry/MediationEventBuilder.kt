/*
 * Wraps a MediationEvent.Builder so callers can fill in a mediation event field by field and read
 * back its extras map and mediation ad unit id. Every setter forwards unchanged to the one shared
 * builder, so the last value written for a field is the one kept. build() captures the current
 * state as a MediationEvent.
 */
package app.telemetry

import collections.MapWrapper
import com.google.protobuf.h_2

class MediationEventBuilder private constructor(private val builder: MediationEvent.Builder) {

    companion object Factory {
        fun create(builder: MediationEvent.Builder): MediationEventBuilder {
            return MediationEventBuilder(builder)
        }
    }

    fun build(): MediationEvent {
        return builder.build()
    }

    /**
     * Creates a new MapWrapper around the builder's extras map on every call rather than keeping
     * one.
     */
    fun getExtrasMap(): MapWrapper<String, String> {
        return MapWrapper(builder.getExtrasMap())
    }

    fun getMediationAdUnitId(): String {
        return builder.getMediationAdUnitId()
    }

    // Adds every entry of the given map to the builder's extras.
    fun MapWrapper<String, String>.putAllExtras(map: Map<String, String>) {
        // This is a member extension, so it can only be called where this MediationEventBuilder is
        // in scope as the dispatch receiver, for example inside with(eventBuilder) {
        // wrapper.putAllExtras(map) }. The entries go to the wrapped builder.
        builder.putAllExtras(map)
    }

    fun setAdapter(value: AdFormat) {
        builder.setAdapter(value)
    }

    fun setNetwork(value: MediationNetwork) {
        builder.setNetwork(value)
    }

    fun setMediation(value: Mediation) {
        builder.setMediation(value)
    }

    fun setLatency(value: Latency) {
        builder.setLatency(value)
    }

    fun setSource(value: AdSize) {
        builder.setSource(value)
    }

    fun setAdUnitId(value: String) {
        builder.setAdUnitId(value)
    }

    fun setExtras(value: h_2) {
        builder.setExtras(value)
    }

    fun setRequestId(value: String) {
        builder.setRequestId(value)
    }

    fun setStatus(value: MediationInfo) {
        builder.setStatus(value)
    }

    fun setErrorMessage(value: String) {
        builder.setErrorMessage(value)
    }

    fun setSuccess(value: Boolean) {
        builder.setSuccess(value)
    }

    fun setTiming(value: Timing) {
        builder.setTiming(value)
    }

    fun setMetadata(value: Metadata) {
        builder.setMetadata(value)
    }

    fun setPayload(value: h_2) {
        builder.setPayload(value)
    }

    fun setCode(value: Int) {
        builder.setCode(value)
    }

}
