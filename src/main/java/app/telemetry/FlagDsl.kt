/*
 * Wraps a Flag builder whose one setter writes the enabled field.
 */
package app.telemetry

class FlagDsl private constructor(private val _builder: Flag.Builder) {
    @PublishedApi
    internal fun build(): Flag = _builder.build()

    public fun setEnabled(`value`: Boolean) {
        _builder.enabled = value
    }

    public companion object {
        public fun create(builder: Flag.Builder): FlagDsl = FlagDsl(builder)
    }
}
