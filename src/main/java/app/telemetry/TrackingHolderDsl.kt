/*
 * Wraps a TrackingHolder.Builder whose only exposed field is the tracking config. setTracking
 * forwards to the builder, and build returns the finished TrackingHolder.
 */
package app.telemetry

/** Kotlin wrapper that fills a [TrackingHolder.Builder]. */
class TrackingHolderDsl private constructor(
    private val builder: TrackingHolder.Builder,
) {
    fun setTracking(value: TrackingConfig) {
        builder.setTracking(value)
    }

    fun build(): TrackingHolder = builder.build()

    companion object {
        fun create(builder: TrackingHolder.Builder) = TrackingHolderDsl(builder)
    }
}
