/*
 * Wraps a SensorSample builder: setRed, setGreen and setBlue write its x, y and z fields, setName
 * writes the client timestamp, and build makes the message from whatever was set.
 */
package app.telemetry

import com.google.protobuf.Timestamp

class ColorDsl private constructor(private val _builder: SensorSample.Builder) {
    @PublishedApi
    internal fun build(): SensorSample = _builder.build()

    public fun setName(`value`: Timestamp) {
        _builder.clientTimestamp = value
    }

    public fun setRed(`value`: Float) {
        _builder.x = value
    }

    public fun setGreen(`value`: Float) {
        _builder.y = value
    }

    public fun setBlue(`value`: Float) {
        _builder.z = value
    }

    public companion object {
        public fun create(builder: SensorSample.Builder): ColorDsl = ColorDsl(builder)
    }
}
