/*
 * Wraps a Counter builder: setKey and setCount write its key and count, and build makes the
 * message.
 */
package app.telemetry

import com.google.protobuf.h_2

class CounterDsl private constructor(private val _builder: Counter.Builder) {
    @PublishedApi
    internal fun build(): Counter = _builder.build()

    public fun setKey(`value`: h_2) {
        _builder.key = value
    }

    public fun setCount(`value`: Int) {
        _builder.count = value
    }

    public companion object {
        public fun create(builder: Counter.Builder): CounterDsl = CounterDsl(builder)
    }
}
