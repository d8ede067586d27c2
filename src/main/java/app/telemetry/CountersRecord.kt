/*
 * Keeps four integer counts as read-write properties backed by the wrapped builder. An update such
 * as countA += 1 reads the builder's value and writes the sum back, all before build is called.
 */
package app.telemetry

class CountersRecord private constructor (
    private val builder: CountersRecordProto.Builder
) {
    companion object {
        fun create(builder: CountersRecordProto.Builder): CountersRecord = CountersRecord(builder)
    }

    fun build(): CountersRecordProto = builder.build()

    /**
     * If countA is 2, countA += 1 calls getCountA and then setCountA(3). At Int.MAX_VALUE the sum
     * wraps to Int.MIN_VALUE, as Kotlin Int addition does.
     */
    var countA: Int
        @JvmName("getCountA")
        get() = builder.getCountA()
        set(countA) {
            builder.setCountA(countA)
        }

    var countB: Int
        @JvmName("getCountB")
        get() = builder.getCountB()
        set(countB) {
            builder.setCountB(countB)
        }

    var countC: Int
        @JvmName("getCountC")
        get() = builder.getCountC()
        set(countC) {
            builder.setCountC(countC)
        }

    var countD: Int
        @JvmName("getCountD")
        get() = builder.getCountD()
        set(countD) {
            builder.setCountD(countD)
        }

}
