/*
 * Wraps a CounterStats builder: setFirst, setSecond and setThird write its seq, starts and wins
 * fields, and build makes the message.
 */
package app.telemetry

class IntPairDsl private constructor(
    private val _builder: CounterStats.Builder,
) {
    @PublishedApi
    internal fun build(): CounterStats = _builder.build()

    public fun setFirst(`value`: Int) {
        _builder.seq = value
    }

    public fun setSecond(`value`: Int) {
        _builder.starts = value
    }

    public fun setThird(`value`: Int) {
        _builder.wins = value
    }

    public companion object {
        public fun create(builder: CounterStats.Builder): IntPairDsl = IntPairDsl(builder)
    }
}
