/*
 * Holds the ConsentState builder passed to from and passes the single consent level to it
 * unchanged, with no check in this wrapper. build returns the builder's message.
 */
package app.telemetry

/**
 * **ConsentStateDsl**
 *
 * DSL-style builder wrapper for [ConsentState] proto messages.
 */
class ConsentStateDsl private constructor(private val builder: ConsentState.Builder) {
    fun setConsentLevel(value: Int) {
        builder.setConsentLevel(value)
    }

    /** Finalizes the message and returns the built [ConsentState]. */
    fun build(): ConsentState = builder.build()

    companion object {
        fun from(builder: ConsentState.Builder): ConsentStateDsl = ConsentStateDsl(builder)
    }
}
