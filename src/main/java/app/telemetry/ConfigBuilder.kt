/*
 * Wraps a Config.Builder and forwards a ConfigEvent and an Envelope.Header to it. build() returns
 * a Config that holds the values last set for both.
 */
package app.telemetry

class ConfigBuilder private constructor(private val builder: Config.Builder) {

    companion object Factory {
        fun create(builder: Config.Builder): ConfigBuilder {
            return ConfigBuilder(builder)
        }
    }

    fun build(): Config {
        return builder.build()
    }

    fun setConfig(value: ConfigEvent) {
        builder.setConfig(value)
    }

    fun setHeader(value: Envelope.Header) {
        builder.setHeader(value)
    }



}
