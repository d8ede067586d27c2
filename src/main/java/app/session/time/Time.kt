/*
 * Wraps a millisecond instant for serialization, storing derived microsecond and whole-second
 * values beside it, while equality, hashing and text use the milliseconds alone.
 */
package app.session.time

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.google.firebase.sessions.Time")
class Time(@SerialName("ms") private val millis: Long) {
    @SerialName("us")
    val micros: Long = millis * 1000

    /**
     * Integer division truncates toward zero, so 1500 ms gives 1 second and -1500 ms gives -1.
     */
    @SerialName("seconds")
    val seconds: Long = millis / 1000

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Time) return false
        return millis == other.millis
    }

    override fun hashCode(): Int {
        return millis.hashCode()
    }

    override fun toString(): String {
        return "Time(ms=$millis)"
    }

    // Elapsed time from [time] to this instant.
    fun durationSince(time: Time): Duration {
        // The result is negative when time is later than this instant.
        return (millis - time.millis).toDuration(DurationUnit.MILLISECONDS)
    }
}
