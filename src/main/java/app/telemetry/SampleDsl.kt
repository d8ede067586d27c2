/*
 * Wraps the nested AdSize.Sample.Builder and exposes one setter per sample field, covering size,
 * flags, timing, audio, pricing and a nested SampleConfig. Each setter forwards to the builder
 * without validation. Nothing here clamps or checks ranges, so a negative width, an alpha outside
 * 0 to 1, or an end time before the start time reaches the builder as passed.
 * AccelerometerDataHolder.Builder.setSample takes the samples this produces.
 */
package app.telemetry

/** Kotlin wrapper that fills an [AdSize.Sample.Builder]. */
class SampleDsl private constructor(
    private val builder: AdSize.Sample.Builder,
) {
    fun setWidth(width: Int) {
        builder.setWidth(width)
    }

    fun setVisible(visible: Boolean) {
        builder.setVisible(visible)
    }

    fun setClickable(clickable: Boolean) {
        builder.setClickable(clickable)
    }

    fun setAlpha(alpha: Float) {
        builder.setAlpha(alpha)
    }

    fun setHeight(height: Int) {
        builder.setHeight(height)
    }

    fun setDelay(delay: Long) {
        builder.setDelay(delay)
    }

    fun setTimeout(timeout: Long) {
        builder.setTimeout(timeout)
    }

    fun setMuted(muted: Boolean) {
        builder.setMuted(muted)
    }

    fun setVolume(volume: Float) {
        builder.setVolume(volume)
    }

    /**
     * Start and end millis are stored independently, and no ordering between them is enforced.
     */
    fun setStartMillis(startMillis: Long) {
        builder.setStartMillis(startMillis)
    }

    fun setEndMillis(endMillis: Long) {
        builder.setEndMillis(endMillis)
    }

    fun setCacheTtl(cacheTtl: Long) {
        builder.setCacheTtl(cacheTtl)
    }

    fun setLatitude(latitude: Double) {
        builder.setLatitude(latitude)
    }

    /**
     * This takes a built SampleConfig, so the nested config must be finished before it is
     * attached.
     */
    fun setConfig(value: SampleConfig) {
        builder.setConfig(value)
    }

    fun setAutoplay(autoplay: Boolean) {
        builder.setAutoplay(autoplay)
    }

    fun setLooping(looping: Boolean) {
        builder.setLooping(looping)
    }

    fun setPriority(priority: Int) {
        builder.setPriority(priority)
    }

    fun setBidPrice(bidPrice: Double) {
        builder.setBidPrice(bidPrice)
    }

    fun setSkippable(skippable: Boolean) {
        builder.setSkippable(skippable)
    }

    fun setRequired(required: Boolean) {
        builder.setRequired(required)
    }

    fun setRetries(retries: Int) {
        builder.setRetries(retries)
    }

    fun setEnabledFlag(enabled: Boolean) {
        builder.setEnabledFlag(enabled)
    }

    fun setRatio(ratio: Double) {
        builder.setRatio(ratio)
    }

    /**
     * Returns the sample built from all values set so far.
     */
    fun build(): AdSize.Sample = builder.build()

    companion object {
        fun create(builder: AdSize.Sample.Builder) = SampleDsl(builder)
    }
}
