/*
 * Wraps an Error.Builder and forwards the code, message, details, raw data, type and level to it.
 * build() returns an Error holding whatever was set.
 */
package app.telemetry

import com.google.protobuf.h_2

class ErrorBuilder private constructor(private val builder: Error.Builder) {

    companion object Factory {
        fun create(builder: Error.Builder): ErrorBuilder {
            return ErrorBuilder(builder)
        }
    }

    fun build(): Error {
        return builder.build()
    }

    fun setDetails(value: h_2) {
        builder.setDetails(value)
    }

    fun setCode(value: Int) {
        builder.setCode(value)
    }

    fun setRaw(value: h_2) {
        builder.setRaw(value)
    }

    /**
     * Type and level both take a Property, so swapping the two calls still compiles.
     */
    fun setType(value: Property) {
        builder.setType(value)
    }

    fun setMessage(value: String) {
        builder.setMessage(value)
    }

    fun setLevel(value: Property) {
        builder.setLevel(value)
    }

}
