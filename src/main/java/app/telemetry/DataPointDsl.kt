/*
 * Wraps a DataPoint builder so each setter assigns one of its fields, and build returns the
 * message from the accumulated state; the wrapper keeps no state of its own.
 */
package app.telemetry

import com.google.protobuf.h_2

class DataPointDsl private constructor(private val _builder: DataPoint.Builder) {
    @PublishedApi
    internal fun build(): DataPoint = _builder.build()

    public fun setHeader(`value`: Header) {
        _builder.header = value
    }

    public fun setValue(`value`: AdSize) {
        _builder.setValue(value)
    }

    public fun setKey(`value`: h_2) {
        _builder.key = value
    }

    public fun setLabel(`value`: h_2) {
        _builder.label = value
    }

    public fun setUnit(`value`: MeasureUnit) {
        _builder.unit = value
    }

    public fun setScale(`value`: AppSettings) {
        _builder.scale = value
    }

    public companion object {
        /**
         * The wrapper adopts this same builder, so fields set on it before create stay set.
         */
        public fun create(builder: DataPoint.Builder): DataPointDsl = DataPointDsl(builder)
    }
}
