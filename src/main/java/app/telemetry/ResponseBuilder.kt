/*
 * Wraps an Envelope.Header.Builder and forwards the request, status, body, timing, headers, data
 * and error values to it. build() returns the Envelope.Header assembled from them.
 */
package app.telemetry

import com.google.protobuf.h_2
import com.google.protobuf.Timestamp

class ResponseBuilder private constructor(private val builder: Envelope.Header.Builder) {

    companion object Factory {
        fun create(builder: Envelope.Header.Builder): ResponseBuilder {
            return ResponseBuilder(builder)
        }
    }

    fun build(): Envelope.Header {
        return builder.build()
    }

    fun setRequest(value: Timestamp) {
        builder.setRequest(value)
    }

    fun setStatus(value: HttpStatus) {
        builder.setStatus(value)
    }

    fun setBody(value: HttpResponse) {
        builder.setBody(value)
    }

    fun setTiming(value: HttpTiming) {
        builder.setTiming(value)
    }

    /**
     * Uses the same Timestamp parameter type as setRequest, so the compiler cannot catch the two
     * being swapped.
     */
    fun setHeaders(value: Timestamp) {
        builder.setHeaders(value)
    }

    fun setData(value: h_2) {
        builder.setData(value)
    }

    fun setError(value: Property) {
        builder.setError(value)
    }

}
