/*
 * Wraps a RequestEnvelope.Builder and forwards every setter unchanged. Nested messages such as
 * AdConfig, RequestDetails, SessionDetails and AppSettings are taken as already-built values, and
 * raw fields as protobuf ByteString. build returns the envelope assembled from those calls.
 */
package app.telemetry

/** Kotlin wrapper that fills a [RequestEnvelope.Builder]. */
class RequestEnvelopeDsl private constructor(
    private val builder: RequestEnvelope.Builder,
) {
    fun setAdConfig(value: AdConfig) {
        builder.setAdConfig(value)
    }

    /**
     * Blob, signature, token and key all take ByteString, so callers must convert raw bytes before
     * calling; no encoding is applied here.
     */
    fun setBlob(value: com.google.protobuf.ByteString) {
        builder.setBlob(value)
    }

    fun setInfo(value: EnvelopeInfo) {
        builder.setInfo(value)
    }

    fun setAdSize(value: AdSize) {
        builder.setAdSize(value)
    }

    fun setSignature(value: com.google.protobuf.ByteString) {
        builder.setSignature(value)
    }

    fun setRequest(value: RequestDetails) {
        builder.setRequest(value)
    }

    fun setToken(value: com.google.protobuf.ByteString) {
        builder.setToken(value)
    }

    fun setSession(value: SessionDetails) {
        builder.setSession(value)
    }

    fun setId(value: String) {
        builder.setId(value)
    }

    fun setSettings(value: AppSettings) {
        builder.setSettings(value)
    }

    fun setKey(value: com.google.protobuf.ByteString) {
        builder.setKey(value)
    }

    fun build(): RequestEnvelope = builder.build()

    companion object {
        // This is the only entry point, because the constructor is private.
        fun create(builder: RequestEnvelope.Builder) = RequestEnvelopeDsl(builder)
    }
}
