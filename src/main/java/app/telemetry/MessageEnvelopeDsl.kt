/*
 * Fills a MessageEnvelope.Builder. Header, body, nonce and checksum pass through as protobuf
 * ByteString. Code, version, status, tracking and device go to their matching builder setters
 * unchanged, and build returns the message.
 */
package app.telemetry

/** Kotlin wrapper that fills a [MessageEnvelope.Builder]. */
class MessageEnvelopeDsl private constructor(
    private val builder: MessageEnvelope.Builder,
) {
    fun setHeader(value: com.google.protobuf.ByteString) {
        builder.setHeader(value)
    }

    fun setBody(value: com.google.protobuf.ByteString) {
        builder.setBody(value)
    }

    fun setCode(code: Int) {
        builder.setCode(code)
    }

    fun setStatus(value: Status) {
        builder.setStatus(value)
    }

    fun setTracking(value: TrackingConfig) {
        builder.setTracking(value)
    }

    fun setNonce(value: com.google.protobuf.ByteString) {
        builder.setNonce(value)
    }

    fun setVersion(version: Int) {
        builder.setVersion(version)
    }

    fun setChecksum(value: com.google.protobuf.ByteString) {
        builder.setChecksum(value)
    }

    /**
     * setDevice takes a BundleManifest and hands it to the builder's setDevice exactly as given.
     */
    fun setDevice(value: BundleManifest) {
        builder.setDevice(value)
    }

    fun build(): MessageEnvelope = builder.build()

    companion object {
        fun create(builder: MessageEnvelope.Builder) = MessageEnvelopeDsl(builder)
    }
}
