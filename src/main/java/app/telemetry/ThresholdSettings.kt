/*
 * Writes a minimum count, a maximum count and a timeout into a builder and builds the InitHook
 * message. There are no getters, so values set here can't be read back through this class, and
 * each Int is passed on unchecked.
 */
package app.telemetry

class ThresholdSettings private constructor (
    private val builder: InitHook.Builder
) {
    companion object {
        fun create(builder: InitHook.Builder): ThresholdSettings = ThresholdSettings(builder)
    }

    fun build(): InitHook = builder.build()

    @JvmName("setMinCount")
    fun setMinCount(minCount: Int) {
        builder.setMinCount(minCount)
    }

    @JvmName("setMaxCount")
    fun setMaxCount(maxCount: Int) {
        builder.setMaxCount(maxCount)
    }

    @JvmName("setTimeoutMs")
    fun setTimeoutMs(timeoutMs: Int) {
        builder.setTimeoutMs(timeoutMs)
    }

}
