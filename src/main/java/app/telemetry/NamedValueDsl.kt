/*
 * Forwards each setter to one wrapped NamedValue.Builder. build returns the message made from
 * whatever values were set before it.
 */
package app.telemetry

/** Kotlin wrapper that fills a [NamedValue.Builder]. */
class NamedValueDsl private constructor(
    private val builder: NamedValue.Builder,
) {
    fun setValue(value: String) {
        builder.setValue(value)
    }

    fun setCount(count: Int) {
        builder.setCount(count)
    }

    fun setName(value: String) {
        builder.setName(value)
    }

    fun setPayload(value: Payload) {
        builder.setPayload(value)
    }

    /**
     * Reads the values set so far on the shared builder.
     */
    fun build(): NamedValue = builder.build()

    companion object {
        fun create(builder: NamedValue.Builder) = NamedValueDsl(builder)
    }
}
