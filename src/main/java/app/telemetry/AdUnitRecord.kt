/*
 * Builds the MediationInfo2 ad unit description that RequestRecord.setAdUnit and
 * ExtrasRecord.setAdUnit take. create wraps the builder, each setter writes one field, and there
 * are no getters.
 */
package app.telemetry

class AdUnitRecord private constructor (
    private val builder: MediationInfo2.Builder
) {
    companion object {
        fun create(builder: MediationInfo2.Builder): AdUnitRecord = AdUnitRecord(builder)
    }

    fun build(): MediationInfo2 = builder.build()

    @JvmName("setAdUnitId")
    fun setAdUnitId(adUnitId: String) {
        builder.setAdUnitId(adUnitId)
    }

    /**
     * The format here is a String, while EventRecord.setFormat takes an Int.
     */
    @JvmName("setFormat")
    fun setFormat(format: String) {
        builder.setFormat(format)
    }

    @JvmName("setProvider")
    fun setProvider(provider: MediationProvider) {
        builder.setProvider(provider)
    }

    @JvmName("setName")
    fun setName(name: String) {
        builder.setName(name)
    }

}
