/*
 * Holds three counts and two float ratios as read-write properties, plus a write-only flag. All of
 * them are stored only in the wrapped builder. Reading a property after setting it returns what
 * the builder holds, so the properties can collect values before build.
 */
package app.telemetry

class MetricsRecord private constructor (
    private val builder: MetricsRecordProto.Builder
) {
    companion object {
        fun create(builder: MetricsRecordProto.Builder): MetricsRecord = MetricsRecord(builder)
    }

    fun build(): MetricsRecordProto = builder.build()

    var countA: Int
        @JvmName("getCountA")
        get() = builder.getCountA()
        set(countA) {
            builder.setCountA(countA)
        }

    var ratioA: Float
        @JvmName("getRatioA")
        get() = builder.getRatioA()
        set(ratioA) {
            builder.setRatioA(ratioA)
        }

    var countB: Int
        @JvmName("getCountB")
        get() = builder.getCountB()
        set(countB) {
            builder.setCountB(countB)
        }

    var ratioB: Float
        @JvmName("getRatioB")
        get() = builder.getRatioB()
        set(ratioB) {
            builder.setRatioB(ratioB)
        }

    var countC: Int
        @JvmName("getCountC")
        get() = builder.getCountC()
        set(countC) {
            builder.setCountC(countC)
        }

    /**
     * The flag has no getter, so it can be set but not read back through this class.
     */
    @JvmName("setFlag")
    fun setFlag(flag: Boolean) {
        builder.setFlag(flag)
    }

}
