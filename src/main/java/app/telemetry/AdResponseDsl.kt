/*
 * Assembles an AdResponse by passing fields to a wrapped builder. The request and settings fields
 * take finished messages. An AdRequest and an AppSettings must therefore be built with their own
 * wrappers before they are passed in here.
 */
package app.telemetry

/**
 * **AdResponseDsl**
 *
 * DSL-style builder wrapper for [AdResponse] proto messages.
 */
class AdResponseDsl private constructor(private val builder: AdResponse.Builder) {
    fun setRequest(value: AdRequest) {
        builder.setRequest(value)
    }

    fun setFormat(value: AdFormat) {
        builder.setFormat(value)
    }

    fun setSize(value: AdSize) {
        builder.setSize(value)
    }

    fun setProvider(value: MediationProvider) {
        builder.setProvider(value)
    }

    fun setSettings(value: AppSettings) {
        builder.setSettings(value)
    }

    /** Finalizes the message and returns the built [AdResponse]. */
    fun build(): AdResponse = builder.build()

    companion object {
        fun from(builder: AdResponse.Builder): AdResponseDsl = AdResponseDsl(builder)
    }
}
