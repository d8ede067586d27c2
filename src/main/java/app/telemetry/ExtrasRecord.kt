/*
 * Fills an AdRequest builder with sdk, user id, data, ad unit, placement and extras, then builds
 * it. create is the only way to get an instance. mediationAdUnitId is the one field that can also
 * be read back, through the same builder.
 */
package app.telemetry

import com.google.protobuf.h_2
import dsl.StringMap

class ExtrasRecord private constructor (
    private val builder: AdRequest.Builder
) {
    companion object {
        fun create(builder: AdRequest.Builder): ExtrasRecord = ExtrasRecord(builder)
    }

    fun build(): AdRequest = builder.build()

    /**
     * Each read wraps the builder's current extras map in a new StringMap.
     */
    val extras: StringMap
        @JvmName("getExtras")
        get() = StringMap(builder.getExtrasMap())

    // The map wrapper only scopes the call; the entries go to the builder.
    @JvmName("putAllExtras")
    fun StringMap.putAll(map: Map<String, String>) {
        builder.putAllExtras(map)
    }

    @JvmName("setSdk")
    fun setSdk(sdk: AdConfig) {
        builder.setSdk(sdk)
    }

    @JvmName("setUserId")
    fun setUserId(userId: h_2) {
        builder.setUserId(userId)
    }

    @JvmName("setData")
    fun setData(data: h_2) {
        builder.setData(data)
    }

    @JvmName("setAdUnit")
    fun setAdUnit(adUnit: MediationInfo2) {
        builder.setAdUnit(adUnit)
    }

    @JvmName("setPlacement")
    fun setPlacement(placement: String) {
        builder.setPlacement(placement)
    }

    /**
     * Only the getter has a JvmName. The setter keeps the default Java name, setMediationAdUnitId.
     */
    var mediationAdUnitId: String
        @JvmName("getMediationAdUnitId")
        get() = builder.getMediationAdUnitId()
        set(mediationAdUnitId) {
            builder.setMediationAdUnitId(mediationAdUnitId)
        }

}
