/*
 * Wraps a Mediation.Builder and forwards the count and limit setters to it. build() returns a
 * Mediation from the values set so far.
 */
package app.telemetry

class CounterBuilder private constructor(private val builder: Mediation.Builder) {

    companion object Factory {
        fun create(builder: Mediation.Builder): CounterBuilder {
            return CounterBuilder(builder)
        }
    }

    fun build(): Mediation {
        return builder.build()
    }

    fun setCount(count: Int) {
        builder.setCount(count)
    }

    fun setLimit(limit: Int) {
        builder.setLimit(limit)
    }

}
