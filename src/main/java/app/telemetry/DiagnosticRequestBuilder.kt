/*
 * Wraps an Envelope.Payload.Builder and forwards a setter for each payload part, from ad events
 * and requests to session, device, user and trace data. Nothing here checks values or enforces an
 * order: each call goes straight to the shared builder, and build() returns whatever mix has been
 * set.
 */
package app.telemetry

class DiagnosticRequestBuilder private constructor(private val builder: Envelope.Payload.Builder) {

    companion object Factory {
        fun create(builder: Envelope.Payload.Builder): DiagnosticRequestBuilder {
            return DiagnosticRequestBuilder(builder)
        }
    }

    fun build(): Envelope.Payload {
        return builder.build()
    }

    /**
     * Returns the diagnostic request the builder holds right now, which lets a caller read back
     * what setDiagnosticRequest stored.
     */
    fun getDiagnosticEventRequest(): DiagnosticRequest {
        return builder.getDiagnosticEventRequest()
    }

    fun setAdEvent(value: AdEvent) {
        builder.setAdEvent(value)
    }

    fun setAdRequest(value: AdRequest) {
        builder.setAdRequest(value)
    }

    fun setAdResponse(value: MediationEvent) {
        builder.setAdResponse(value)
    }

    fun setAdError(value: AdResponse) {
        builder.setAdError(value)
    }

    fun setClientInfo(value: ClientInfo) {
        builder.setClientInfo(value)
    }

    /**
     * Forwards to the builder's setDiagnosticEventRequest, which is the same field that
     * getDiagnosticEventRequest reads back.
     */
    fun setDiagnosticRequest(value: DiagnosticRequest) {
        builder.setDiagnosticEventRequest(value)
    }

    fun setSession(value: Session) {
        builder.setSession(value)
    }

    fun setConfig(value: ConfigEvent) {
        builder.setConfig(value)
    }

    fun setNetwork(value: NetworkRequest) {
        builder.setNetwork(value)
    }

    fun setDevice(value: DeviceInfo) {
        builder.setDevice(value)
    }

    fun setUser(value: UserInfo) {
        builder.setUser(value)
    }

    fun setTrace(value: Trace) {
        builder.setTrace(value)
    }

}
