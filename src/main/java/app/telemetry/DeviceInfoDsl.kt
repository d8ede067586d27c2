/*
 * Fills a DeviceInfo.Builder through one-line setters that pass each argument straight to the
 * wrapped builder, with no checks or conversion. build returns the message that builder produces.
 * The wrapper holds the builder itself rather than a copy, so every set call changes the same
 * object the caller passed to create.
 */
package app.telemetry

/** Kotlin wrapper that fills a [DeviceInfo.Builder]. */
class DeviceInfoDsl private constructor(
    private val builder: DeviceInfo.Builder,
) {
    fun setScore(score: Double) {
        builder.setScore(score)
    }

    fun setCount(count: Int) {
        builder.setCount(count)
    }

    fun setTitle(value: String) {
        builder.setTitle(value)
    }

    fun setSubtitle(value: String) {
        builder.setSubtitle(value)
    }

    fun setDescription(value: String) {
        builder.setDescription(value)
    }

    fun setTimestamp(timestamp: Long) {
        builder.setTimestamp(timestamp)
    }

    fun setTag(value: String) {
        builder.setTag(value)
    }

    fun setSource(value: String) {
        builder.setSource(value)
    }

    fun setCategory(value: String) {
        builder.setCategory(value)
    }

    fun setLocale(value: String) {
        builder.setLocale(value)
    }

    fun setRegion(value: String) {
        builder.setRegion(value)
    }

    fun setAppVersion(value: String) {
        builder.setAppVersion(value)
    }

    fun setStartTime(startTime: Long) {
        builder.setStartTime(startTime)
    }

    fun setEndTime(endTime: Long) {
        builder.setEndTime(endTime)
    }

    fun setDuration(duration: Long) {
        builder.setDuration(duration)
    }

    fun build(): DeviceInfo = builder.build()

    companion object {
        // The constructor is private, so this is the only way to get a wrapper, and the given
        // builder is used as it is.
        fun create(builder: DeviceInfo.Builder) = DeviceInfoDsl(builder)
    }
}
