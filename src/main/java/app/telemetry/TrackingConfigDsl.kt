/*
 * Holds the TrackingConfig builder passed to from, passes the tracking id to it unchanged and
 * returns the builder's message from build. No state is kept apart from that builder.
 */
package app.telemetry

/**
 * **TrackingConfigDsl**
 *
 * DSL-style builder wrapper for [TrackingConfig].
 */
class TrackingConfigDsl private constructor(private val builder: TrackingConfig.Builder) {
    fun setTrackingId(value: String) {
        builder.setTrackingId(value)
    }

    /** Finalizes the message and returns the built [TrackingConfig]. */
    fun build(): TrackingConfig = builder.build()

    companion object {
        fun from(builder: TrackingConfig.Builder): TrackingConfigDsl = TrackingConfigDsl(builder)
    }
}
