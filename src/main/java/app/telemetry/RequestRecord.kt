/*
 * Assembles a request record from many nested parts: sdk, platform, consent, geo, device, app,
 * impression, mediation, ad unit, timeouts, auction and timestamp. It also takes string and h_2
 * fields and a string map of extras. Each setter passes its argument unchanged to the one private
 * builder that create wraps. build returns the message with whatever has been set by then. Extras
 * is the only field that can be read back through this class.
 */
package app.telemetry

import com.google.protobuf.h_2
import dsl.StringMap

class RequestRecord private constructor (
    private val builder: RequestRecordProto.Builder
) {
    companion object {
        fun create(builder: RequestRecordProto.Builder): RequestRecord = RequestRecord(builder)
    }

    fun build(): RequestRecordProto = builder.build()

    @JvmName("setSdk")
    fun setSdk(sdk: AdConfig) {
        builder.setSdk(sdk)
    }

    @JvmName("setPlatform")
    fun setPlatform(platform: PlatformInfo) {
        builder.setPlatform(platform)
    }

    @JvmName("setConsent")
    fun setConsent(consent: Consent) {
        builder.setConsent(consent)
    }

    @JvmName("setGeo")
    fun setGeo(geo: MediationConfig) {
        builder.setGeo(geo)
    }

    @JvmName("setUserId")
    fun setUserId(userId: h_2) {
        builder.setUserId(userId)
    }

    @JvmName("setApp")
    fun setApp(app: AdSize) {
        builder.setApp(app)
    }

    @JvmName("setAppVersion")
    fun setAppVersion(appVersion: String) {
        builder.setAppVersion(appVersion)
    }

    @JvmName("setImpression")
    fun setImpression(impression: ImpressionInfo) {
        builder.setImpression(impression)
    }

    /**
     * Takes an already built MediationRecordProto, so a MediationRecord must be built first and
     * its result passed here.
     */
    @JvmName("setMediation")
    fun setMediation(mediation: MediationRecordProto) {
        builder.setMediation(mediation)
    }

    @JvmName("setPlacement")
    fun setPlacement(placement: String) {
        builder.setPlacement(placement)
    }

    /**
     * Takes the MediationInfo2 that AdUnitRecord.build produces.
     */
    @JvmName("setAdUnit")
    fun setAdUnit(adUnit: MediationInfo2) {
        builder.setAdUnit(adUnit)
    }

    @JvmName("setTest")
    fun setTest(test: Boolean) {
        builder.setTest(test)
    }

    @JvmName("setRegs")
    fun setRegs(regs: DeviceIdentifiers) {
        builder.setRegs(regs)
    }

    @JvmName("setCountry")
    fun setCountry(country: String) {
        builder.setCountry(country)
    }

    @JvmName("setDeviceInfo")
    fun setDeviceInfo(deviceInfo: DeviceInfo) {
        builder.setDeviceInfo(deviceInfo)
    }

    @JvmName("setRequestBytes")
    fun setRequestBytes(requestBytes: h_2) {
        builder.setRequestBytes(requestBytes)
    }

    @JvmName("setRequestId")
    fun setRequestId(requestId: h_2) {
        builder.setRequestId(requestId)
    }

    @JvmName("setTimeouts")
    fun setTimeouts(timeouts: AppSettings) {
        builder.setTimeouts(timeouts)
    }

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

    @JvmName("setToken")
    fun setToken(token: h_2) {
        builder.setToken(token)
    }

    @JvmName("setAuction")
    fun setAuction(auction: ConsentState) {
        builder.setAuction(auction)
    }

    /**
     * Uses the same SessionInfo timestamp type as EventRecord.setTimestamp.
     */
    @JvmName("setTimestamp")
    fun setTimestamp(timestamp: SessionInfo) {
        builder.setTimestamp(timestamp)
    }

    @JvmName("setSource")
    fun setSource(source: CounterStats) {
        builder.setSource(source)
    }

    @JvmName("setSession")
    fun setSession(session: h_2) {
        builder.setSession(session)
    }

    /**
     * Latency is an Int passed on with no range check, so negative values reach the builder
     * unchanged.
     */
    @JvmName("setLatencyMs")
    fun setLatencyMs(latencyMs: Int) {
        builder.setLatencyMs(latencyMs)
    }

}
