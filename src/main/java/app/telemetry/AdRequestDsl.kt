/*
 * Passes each AdRequest field to a wrapped builder that it never copies, and build returns that
 * builder's result. Instances can only be created through from, because the constructor is
 * private.
 */
package app.telemetry

import com.google.protobuf.h_2

/**
 * **AdRequestDsl**
 *
 * DSL-style builder wrapper for [AdRequest] proto messages.
 */
class AdRequestDsl private constructor(private val builder: AdRequest.Builder) {
    fun setAdUnitId(value: String) {
        builder.setAdUnitId(value)
    }

    fun setRequestId(value: String) {
        builder.setRequestId(value)
    }

    fun setAdConfig(value: AdConfig) {
        builder.setAdConfig(value)
    }

    fun setExtras(value: h_2) {
        builder.setExtras(value)
    }

    fun setContentUrl(value: String) {
        builder.setContentUrl(value)
    }

    fun setBidPrice(value: Double) {
        builder.setBidPrice(value)
    }

    fun setPlacement(value: String) {
        builder.setPlacement(value)
    }

    /** Finalizes the message and returns the built [AdRequest]. */
    fun build(): AdRequest = builder.build()

    companion object {
        // Stores the given builder itself, so setters here and any direct use of that builder act
        // on the same state.
        fun from(builder: AdRequest.Builder): AdRequestDsl = AdRequestDsl(builder)
    }
}
