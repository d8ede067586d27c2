/*
 * Wraps a Timing.Builder that holds a series of numbered millisecond fields, with getters and
 * setters that each forward to the matching builder method. Reads and writes hit the same builder,
 * so a caller can read a field, derive a new value and write it back before calling build(). The
 * values are Int, so one field can hold at most Int.MAX_VALUE milliseconds, about 24.8 days.
 */
package app.telemetry

class TimingBuilder private constructor(private val builder: Timing.Builder) {

    companion object Factory {
        fun create(builder: Timing.Builder): TimingBuilder {
            return TimingBuilder(builder)
        }
    }

    fun build(): Timing {
        return builder.build()
    }

    /**
     * Reads straight from the builder, so it shows any setter called earlier, whether on this
     * wrapper or on another wrapper of the same builder.
     */
    fun getFirstMillis(): Int {
        return builder.getFirstMillis()
    }

    fun getSecondMillis(): Int {
        return builder.getSecondMillis()
    }

    fun getThirdMillis(): Int {
        return builder.getThirdMillis()
    }

    fun getFourthMillis(): Int {
        return builder.getFourthMillis()
    }

    fun getFifthMillis(): Int {
        return builder.getFifthMillis()
    }

    fun getSixthMillis(): Int {
        return builder.getSixthMillis()
    }

    fun getSeventhMillis(): Int {
        return builder.getSeventhMillis()
    }

    fun getEighthMillis(): Int {
        return builder.getEighthMillis()
    }

    fun getNinthMillis(): Int {
        return builder.getNinthMillis()
    }

    fun getTenthMillis(): Int {
        return builder.getTenthMillis()
    }

    fun getEleventhMillis(): Int {
        return builder.getEleventhMillis()
    }

    /**
     * For example, to add 5 ms to the first field, call setFirstMillis(getFirstMillis() + 5),
     * which turns 120 into 125 in the builder.
     */
    fun setFirstMillis(value: Int) {
        builder.setFirstMillis(value)
    }

    fun setSecondMillis(value: Int) {
        builder.setSecondMillis(value)
    }

    fun setThirdMillis(value: Int) {
        builder.setThirdMillis(value)
    }

    fun setFourthMillis(value: Int) {
        builder.setFourthMillis(value)
    }

    fun setFifthMillis(value: Int) {
        builder.setFifthMillis(value)
    }

    fun setSixthMillis(value: Int) {
        builder.setSixthMillis(value)
    }

    fun setSeventhMillis(value: Int) {
        builder.setSeventhMillis(value)
    }

    fun setEighthMillis(value: Int) {
        builder.setEighthMillis(value)
    }

    fun setNinthMillis(value: Int) {
        builder.setNinthMillis(value)
    }

    fun setTenthMillis(value: Int) {
        builder.setTenthMillis(value)
    }

    fun setEleventhMillis(value: Int) {
        builder.setEleventhMillis(value)
    }

    fun setTwelfthMillis(value: Int) {
        builder.setTwelfthMillis(value)
    }

    fun setThirteenthMillis(value: Int) {
        builder.setThirteenthMillis(value)
    }

}
