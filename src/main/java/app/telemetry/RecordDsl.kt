/*
 * Wraps a Record builder, writing one field per setter and building the message on demand;
 * setValue goes through the builder's setValue method rather than a property.
 */
package app.telemetry

import com.google.protobuf.h_2

class RecordDsl private constructor(private val _builder: Record.Builder) {
    @PublishedApi
    internal fun build(): Record = _builder.build()

    public fun setId(`value`: h_2) {
        _builder.id = value
    }

    public fun setHeader(`value`: Header) {
        _builder.header = value
    }

    public fun setValue(`value`: AdSize) {
        _builder.setValue(value)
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
         * The constructor is private, so create is the only way to make one.
         */
        public fun create(builder: Record.Builder): RecordDsl = RecordDsl(builder)
    }
}
