/*
 * These tests check Time's JSON shape and durationSince. Time holds one millisecond count, and the
 * serializer writes it together with the derived microseconds and whole seconds. Decoding needs
 * only "ms".
 */
package app.session.time

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class TimeTest {

    @Test
    fun serializesMillisMicrosAndTruncatedSeconds() {
        val json = Json { encodeDefaults = true }
        assertEquals("com.google.firebase.sessions.Time", Time.serializer().descriptor.serialName)
        // -1500 ms: seconds truncate toward zero, so -1 and not -2
        assertEquals("""{"ms":-1500,"us":-1500000,"seconds":-1}""", json.encodeToString(Time.serializer(), Time(-1500)))
        // Only "ms" is given, so the other values are derived from it: 2500 ms gives 2_500_000 µs
        // and 2 whole seconds.
        val back = json.decodeFromString(Time.serializer(), """{"ms":2500}""")
        assertEquals(Time(2500), back)
        assertEquals(2, back.seconds)
        assertEquals(2_500_000L, back.micros)
    }

    @Test
    fun durationSinceIsNegativeWhenOtherIsLater() {
        // durationSince is this minus other, so swapping the two arguments gives -1500 ms instead
        // of clamping at zero.
        assertEquals(1500.milliseconds, Time(3000).durationSince(Time(1500)))
        assertEquals((-1500).milliseconds, Time(1500).durationSince(Time(3000)))
    }
}
