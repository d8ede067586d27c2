/*
 * Passes InitConfig fields to a wrapped builder and returns its message from build. Four fields
 * share the InitPolicy type (fallback, start, stop and initPolicy), but each goes to its own
 * builder setter. maxAttempts and initPolicy are properties that read back from the builder, so a
 * caller can adjust them relative to their current values.
 */
package app.telemetry

/**
 * DSL-style builder wrapper for [InitConfig].
 */
class InitConfigDsl private constructor(private val builder: InitConfig.Builder) {
    fun setInitHook(value: InitHook) {
        builder.setInitHook(value)
    }

    fun setFallbackPolicy(value: InitPolicy) {
        builder.setFallbackPolicy(value)
    }

    var maxAttempts: Int
        get() = builder.getMaxAttempts()
        set(value) {
            builder.setMaxAttempts(value)
        }

    var initPolicy: InitPolicy
        get() = builder.getInitPolicy()
        set(value) {
            builder.setInitPolicy(value)
        }

    fun setRetryPolicy(value: InitRetryPolicy) {
        builder.setRetryPolicy(value)
    }

    fun setStartPolicy(value: InitPolicy) {
        builder.setStartPolicy(value)
    }

    fun setStopPolicy(value: InitPolicy) {
        builder.setStopPolicy(value)
    }

    fun setCallback(value: InitCallback) {
        builder.setCallback(value)
    }

    /** Finalizes the message and returns the built [InitConfig]. */
    fun build(): InitConfig = builder.build()

    companion object {
        fun from(builder: InitConfig.Builder): InitConfigDsl = InitConfigDsl(builder)
    }
}
