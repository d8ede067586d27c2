/*
 * Wraps a SensorSample builder: setX, setY and setZ write its x, y and z fields, setClientTimestamp
 * writes the client timestamp, and build makes the message from whatever was set.
 */
package app.telemetry

import com.google.protobuf.Timestamp

class ColorDsl private constructor(private val _builder: SensorSample.Builder) {
    @PublishedApi
    internal fun build(): SensorSample = _builder.build()

    public fun setClientTimestamp(`value`: Timestamp) {
        _builder.clientTimestamp = value
    }

    public fun setX(`value`: Float) {
        _builder.x = value
    }

    public fun setY(`value`: Float) {
        _builder.y = value
    }

    public fun setZ(`value`: Float) {
        _builder.z = value
    }

    public companion object {
        public fun create(builder: SensorSample.Builder): ColorDsl = ColorDsl(builder)
    }
}
