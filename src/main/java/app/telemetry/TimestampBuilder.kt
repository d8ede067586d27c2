/*
 * Wraps a Timestamp.Builder and forwards the enabled flag, start and end times, duration and count
 * to it. build() returns a Timestamp from the current values.
 */
package app.telemetry

class TimestampBuilder private constructor(private val builder: Timestamp.Builder) {

    companion object Factory {
        fun create(builder: Timestamp.Builder): TimestampBuilder {
            return TimestampBuilder(builder)
        }
    }

    fun build(): Timestamp {
        return builder.build()
    }

    fun setEnabled(value: Boolean) {
        builder.setEnabled(value)
    }

    fun setStartTime(value: Long) {
        builder.setStartTime(value)
    }

    fun setEndTime(value: Long) {
        builder.setEndTime(value)
    }

    /**
     * Stored as given, with no link to the values from setStartTime and setEndTime.
     */
    fun setDuration(value: Long) {
        builder.setDuration(value)
    }

    fun setCount(value: Int) {
        builder.setCount(value)
    }


}
