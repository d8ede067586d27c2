/*
 * Wraps a CounterStats builder: setSeq, setStarts and setWins write its seq, starts and wins
 * fields, and build makes the message.
 */
package app.telemetry

class IntPairDsl private constructor(
    private val _builder: CounterStats.Builder,
) {
    @PublishedApi
    internal fun build(): CounterStats = _builder.build()

    public fun setSeq(`value`: Int) {
        _builder.seq = value
    }

    public fun setStarts(`value`: Int) {
        _builder.starts = value
    }

    public fun setWins(`value`: Int) {
        _builder.wins = value
    }

    public companion object {
        public fun create(builder: CounterStats.Builder): IntPairDsl = IntPairDsl(builder)
    }
}
