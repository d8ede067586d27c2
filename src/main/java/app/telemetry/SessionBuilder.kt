/*
 * Wraps a Session.Builder passed to Factory.create and forwards the source and metadata setters to
 * it. build() then returns a Session from whatever has been set.
 */
package app.telemetry

class SessionBuilder private constructor(private val builder: Session.Builder) {

    companion object Factory {
        fun create(builder: Session.Builder): SessionBuilder {
            return SessionBuilder(builder)
        }
    }

    fun build(): Session {
        return builder.build()
    }


    fun setSource(value: AdSize) {
        builder.setSource(value)
    }


    fun setMetadata(value: Metadata) {
        builder.setMetadata(value)
    }


}
