/*
 * Wraps an InstallClickEvent builder: setClickTime writes the click time, setInstallTime the
 * install time, setInstantExperienceLunch the instant-experience flag and setUrl the url, before
 * build makes the message.
 */
package app.telemetry

class EventDsl private constructor(private val _builder: InstallClickEvent.Builder) {
    @PublishedApi
    internal fun build(): InstallClickEvent = _builder.build()

    public fun setClickTime(`value`: Long) {
        _builder.clickTime = value
    }

    public fun setInstallTime(`value`: Long) {
        _builder.installTime = value
    }

    public fun setInstantExperienceLunch(`value`: Boolean) {
        _builder.instantExperienceLunch = value
    }

    public fun setUrl(`value`: String) {
        _builder.url = value
    }

    public companion object {
        public fun create(builder: InstallClickEvent.Builder): EventDsl = EventDsl(builder)
    }
}
