/*
 * Wraps an InstallClickEvent builder: setStart writes the click time, setEnd the install time,
 * setActive the instant-experience flag and setTag the url, before build makes the message.
 */
package app.telemetry

class EventDsl private constructor(private val _builder: InstallClickEvent.Builder) {
    @PublishedApi
    internal fun build(): InstallClickEvent = _builder.build()

    public fun setStart(`value`: Long) {
        _builder.clickTime = value
    }

    public fun setEnd(`value`: Long) {
        _builder.installTime = value
    }

    public fun setActive(`value`: Boolean) {
        _builder.instantExperienceLunch = value
    }

    public fun setTag(`value`: String) {
        _builder.url = value
    }

    public companion object {
        public fun create(builder: InstallClickEvent.Builder): EventDsl = EventDsl(builder)
    }
}
