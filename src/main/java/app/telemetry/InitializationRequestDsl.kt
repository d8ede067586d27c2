/*
 * Fills an InitializationRequest.Builder. Besides plain setters, it offers clear methods that
 * reset single fields, getters and a has check that read the builder's current state, and two
 * member extension functions for bulk adds. Reads and writes go to the same builder, so a getter
 * called after a setter sees that value, and a clear drops an earlier set on that field. The
 * module init params and extras map are read back inside b_2 and c_2 objects built from the
 * builder's list and map.
 */
package app.telemetry

import pe.b_2
import pe.c_2

/** Kotlin wrapper that fills an [InitializationRequest.Builder]. */
class InitializationRequestDsl private constructor(
    private val builder: InitializationRequest.Builder,
) {
    fun setDigestBytes(value: com.google.protobuf.ByteString) {
        builder.setDigestBytes(value)
    }

    fun setRegion(value: String) {
        builder.setRegion(value)
    }

    fun setCertificateBytes(value: com.google.protobuf.ByteString) {
        builder.setCertificateBytes(value)
    }

    fun build(): InitializationRequest = builder.build()

    companion object {
        fun create(builder: InitializationRequest.Builder) = InitializationRequestDsl(builder)
    }

    /**
     * This is declared as an extension on b_2 inside the class, so it can only be called with a
     * b_2 receiver in this wrapper's scope. It hands the whole iterable to the builder's
     * addAllModuleInitParams in one call.
     */
    fun b_2.addAllModuleInitParams(values: Iterable<*>) {
        builder.addAllModuleInitParams(values)
    }

    /**
     * This is also a member extension, on c_2. The map goes to the builder's putAllExtras in one
     * call.
     */
    fun c_2.putAllExtrasMap(map: Map<*, *>) {
        builder.putAllExtras(map)
    }

    fun clearDeviceInfo() {
        builder.clearDeviceInfo()
    }

    fun clearModuleInitParams() {
        builder.clearModuleInitParams()
    }

    fun clearExtrasMap() {
        builder.clearExtrasMap()
    }

    fun clearSignature() {
        builder.clearSignature()
    }

    fun clearSession() {
        builder.clearSession()
    }

    fun clearBlob() {
        builder.clearBlob()
    }

    fun setDeviceInfo(value: DeviceInfo) {
        builder.setDeviceInfo(value)
    }

    /**
     * Reads the enabled flag back from the builder, so it reflects the last setEnabled call, or
     * the builder's starting value if setEnabled was never called.
     */
    fun isEnabled(): Boolean = builder.getEnabled()

    fun setAppId(value: String) {
        builder.setAppId(value)
    }

    fun setPackageName(value: String) {
        builder.setPackageName(value)
    }

    fun setSignature(value: com.google.protobuf.ByteString) {
        builder.setSignature(value)
    }

    fun setInfo(value: InitializationInfo) {
        builder.setInfo(value)
    }

    fun setNonce(value: com.google.protobuf.ByteString) {
        builder.setNonce(value)
    }

    fun setKeyBytes(value: com.google.protobuf.ByteString) {
        builder.setKeyBytes(value)
    }

    fun setSaltBytes(value: com.google.protobuf.ByteString) {
        builder.setSaltBytes(value)
    }

    fun setLocale(value: String) {
        builder.setLocale(value)
    }

    fun setSeed(value: com.google.protobuf.ByteString) {
        builder.setSeed(value)
    }

    fun setChecksum(value: com.google.protobuf.ByteString) {
        builder.setChecksum(value)
    }

    fun getDeviceInfo(): DeviceInfo = builder.getDeviceInfo()

    fun getExtrasMap(): c_2 = c_2(builder.getExtrasMap())

    fun getModuleInitParamsList(): b_2 = b_2(builder.getModuleInitParamsList())

    fun getUadsInitBlob(): com.google.protobuf.ByteString = builder.getUadsInitBlob()

    fun setUserAgent(value: String) {
        builder.setUserAgent(value)
    }

    /**
     * Lets callers check whether device info was set before reading it with getDeviceInfo.
     */
    fun hasDeviceInfo(): Boolean = builder.hasDeviceInfo()

    fun setSdkVersion(value: String) {
        builder.setSdkVersion(value)
    }

    fun setMediation(value: MediationConfig) {
        builder.setMediation(value)
    }

    fun setInstallEvent(value: InstallClickEvent) {
        builder.setInstallEvent(value)
    }

    fun setOrigin(value: String) {
        builder.setOrigin(value)
    }

    fun setAdUnitId(value: String) {
        builder.setAdUnitId(value)
    }

    fun setEnabled(enabled: Boolean) {
        builder.setEnabled(enabled)
    }
}
