/*
 * Wraps a Flag.Builder and forwards the enabled, verbose, count and limit setters to it. build()
 * returns a Flag from the current values.
 */
package app.telemetry

class FlagBuilder private constructor(private val builder: Flag.Builder) {

    companion object Factory {
        fun create(builder: Flag.Builder): FlagBuilder {
            return FlagBuilder(builder)
        }
    }

    fun build(): Flag {
        return builder.build()
    }

    fun setEnabled(value: Boolean) {
        builder.setEnabled(value)
    }

    /**
     * Count and limit are stored separately, and nothing here keeps the count at or below the
     * limit.
     */
    fun setCount(value: Int) {
        builder.setCount(value)
    }

    fun setLimit(value: Int) {
        builder.setLimit(value)
    }

    fun setVerbose(value: Boolean) {
        builder.setVerbose(value)
    }


}
