/*
 * Wraps a SessionInfo builder so callers fill its fields through setters and then call build;
 * every setter writes straight into that one builder.
 */
package app.telemetry

import com.google.protobuf.Timestamp

class TimestampDsl private constructor(private val _builder: SessionInfo.Builder) {
    @PublishedApi
    internal fun build(): SessionInfo = _builder.build()

    /**
     * Writes the foreground-duration field.
     */
    public fun setSessionDurationInForeground(`value`: Long) {
        _builder.sessionDurationInForeground = value
    }

    /**
     * Writes the session timestamp field.
     */
    public fun setSessionTimestamp(`value`: Long) {
        _builder.sessionTimestamp = value
    }

    public fun setTimestamp(`value`: Timestamp) {
        _builder.timestamp = value
    }

    public companion object {
        public fun create(builder: SessionInfo.Builder): TimestampDsl = TimestampDsl(builder)
    }
}
