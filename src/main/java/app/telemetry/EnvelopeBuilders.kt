/*
 * Holds EnvelopeBuilder inside a singleton object. The builder wraps an Envelope.Builder given to
 * Factory.create and forwards every call, so all of its state lives in that wrapped builder.
 */
package app.telemetry

import com.google.protobuf.h_2

object EnvelopeBuilders {

    class EnvelopeBuilder private constructor(private val builder: Envelope.Builder) {

        companion object Factory {
            fun create(builder: Envelope.Builder): EnvelopeBuilder {
                return EnvelopeBuilder(builder)
            }
        }

        fun build(): Envelope {
            return builder.build()
        }

        /**
         * Reads the payload the wrapped builder holds right now, so a caller can inspect it before
         * replacing it through setPayload.
         */
        fun getPayload(): Envelope.Payload {
            return builder.getPayload()
        }

        fun setData(value: h_2) {
            builder.setData(value)
        }

        fun setPayload(value: Envelope.Payload) {
            builder.setPayload(value)
        }

        fun setHeader(value: Envelope.Header) {
            builder.setHeader(value)
        }

    }

}
