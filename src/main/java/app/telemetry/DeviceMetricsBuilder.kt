/*
 * Wraps a CacheLoadEvent.Builder and forwards the timing, size, state, label and extras setters to
 * it. The duration is stored exactly as passed and is never computed from the start and end times,
 * so callers must keep the three consistent themselves.
 */
package app.telemetry

import com.google.protobuf.h_2

class DeviceMetricsBuilder private constructor(private val builder: CacheLoadEvent.Builder) {

    companion object Factory {
        fun create(builder: CacheLoadEvent.Builder): DeviceMetricsBuilder {
            return DeviceMetricsBuilder(builder)
        }
    }

    fun build(): CacheLoadEvent {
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

    fun setExtras(value: h_2) {
        builder.setExtras(value)
    }

    fun setState(value: ApiError) {
        builder.setState(value)
    }

    /**
     * For example, a start of 1000 and an end of 1250 give a duration of 250 only if the caller
     * passes 250 here.
     */
    fun setDurationMillis(value: Long) {
        builder.setDurationMillis(value)
    }

    fun setWidth(value: Int) {
        builder.setWidth(value)
    }

    fun setHeight(value: Int) {
        builder.setHeight(value)
    }

    fun setLabel(value: String) {
        builder.setLabel(value)
    }



}
