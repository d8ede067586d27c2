/*
 * Passes MediationConfig fields to a wrapped builder, one setter per field, and build returns the
 * builder's message. The provider is the only field exposed as a read-write property, so a caller
 * can check what the builder currently holds before changing it. Every other field is write-only
 * here. Instances are created only through from, which keeps the caller's builder rather than a
 * copy.
 */
package app.telemetry

/**
 * DSL-style builder wrapper for [MediationConfig].
 */
class MediationConfigDsl private constructor(private val builder: MediationConfigBuilder) {
    /** Sets the configured adapter entry. */
    fun setAdapter(value: MediationAdapter) {
        builder.setAdapter(value)
    }

    fun setLabel(value: String) {
        builder.setLabel(value)
    }

    fun setPriority(value: Int) {
        builder.setPriority(value)
    }

    fun setEnabled(value: Boolean) {
        builder.setEnabled(value)
    }

    fun setUnitName(value: String) {
        builder.setUnitName(value)
    }

    var mediationProvider: MediationProvider
        get() = builder.getMediationProvider()
        set(value) {
            // Reading mediationProvider goes straight to the builder, so it reflects the latest
            // value set, including one set on the builder directly.
            builder.setMediationProvider(value)
        }

    fun setNetworkName(value: String) {
        builder.setNetworkName(value)
    }

    fun setAdapterName(value: String) {
        builder.setAdapterName(value)
    }

    fun setAdapterVersion(value: String) {
        builder.setAdapterVersion(value)
    }

    fun setAppKey(value: String) {
        builder.setAppKey(value)
    }

    fun setPlacementId(value: String) {
        builder.setPlacementId(value)
    }

    fun setSdkVersion(value: String) {
        builder.setSdkVersion(value)
    }

    fun setInitUrl(value: String) {
        builder.setInitUrl(value)
    }

    fun setCustomData(value: String) {
        builder.setCustomData(value)
    }

    fun setTestMode(value: Boolean) {
        builder.setTestMode(value)
    }

    /** Finalizes the message and returns the built [MediationConfig]. */
    fun build(): MediationConfig = builder.build()

    companion object {
        fun from(builder: MediationConfigBuilder): MediationConfigDsl = MediationConfigDsl(builder)
    }
}

/**
 * A private alias, visible only in this file, that shortens the builder type in the constructor
 * and in from.
 */
private typealias MediationConfigBuilder = MediationConfig.Builder
