/*
 * Wraps a Config builder so callers set its key, host, path, query, payload, agent, token and mode
 * in any order, then call build.
 */
package app.telemetry

import com.google.protobuf.h_2
import com.google.protobuf.Timestamp

class ConfigDsl private constructor(private val _builder: Config.Builder) {
    @PublishedApi
    internal fun build(): Config = _builder.build()

    /**
     * Takes an h_2 value as it stands.
     */
    public fun setKey(`value`: h_2) {
        _builder.key = value
    }

    public fun setHost(`value`: String) {
        _builder.host = value
    }

    public fun setPath(`value`: String) {
        _builder.path = value
    }

    public fun setQuery(`value`: String) {
        _builder.query = value
    }

    /**
     * Takes a Timestamp value as it stands.
     */
    public fun setPayload(`value`: Timestamp) {
        _builder.payload = value
    }

    public fun setAgent(`value`: String) {
        _builder.agent = value
    }

    public fun setToken(`value`: String) {
        _builder.token = value
    }

    public fun setMode(`value`: Mode) {
        _builder.mode = value
    }

    public companion object {
        /**
         * The wrapper holds the passed builder itself, so changes through either side reach the
         * same object.
         */
        public fun create(builder: Config.Builder): ConfigDsl = ConfigDsl(builder)
    }
}
