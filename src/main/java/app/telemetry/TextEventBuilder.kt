/*
 * Wraps a TextEvent.Builder and forwards the name, value and raw setters to it, each call
 * replacing the earlier value. build() produces the TextEvent from the current state.
 */
package app.telemetry

import com.google.protobuf.h_2

class TextEventBuilder private constructor(private val builder: TextEvent.Builder) {

    companion object Factory {
        fun create(builder: TextEvent.Builder): TextEventBuilder {
            return TextEventBuilder(builder)
        }
    }

    fun build(): TextEvent {
        return builder.build()
    }

    fun setName(value: String) {
        builder.setName(value)
    }

    fun setValue(value: String) {
        builder.setValue(value)
    }

    fun setRaw(value: h_2) {
        builder.setRaw(value)
    }
    
}
