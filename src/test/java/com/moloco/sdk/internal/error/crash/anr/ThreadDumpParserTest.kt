/*
 * These tests feed text thread dumps to ThreadDumpParser and check the resulting ThreadInfo list:
 * name, tid as id, state, frames and isMain. parse reads from a BufferedReader and parseSequence
 * from a line sequence. Both also take two limits, a class predicate and an IOException handler.
 * The tests cover the limits, the different frame forms, a repeated "main" thread and a read that
 * fails partway through.
 */
package com.moloco.sdk.internal.error.crash.anr

import java.io.BufferedReader
import java.io.IOException
import java.io.Reader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class ThreadDumpParserTest {

    /**
     * The frame forms differ: a native method, a negative line number, an unknown source, and a
     * file with no line number. "Idle" has no frames at all, and main's " | group" detail line is
     * not counted as a frame.
     */
    private val dump = """
        |----- pid 123 -----
        |"main" prio=5 tid=1 Native
        |  | group="main" sCount=1
        |  at android.os.MessageQueue.nativePollOnce(Native Method)
        |  at android.os.Looper.loop(Looper.java:294)
        |  at java.lang.Object.wait(Object.java:-2)
        |  at com.moloco.sdk.Foo.bar(Foo.kt:12)
        |"Idle" prio=5 tid=9 Waiting
        |"Worker-1" daemon prio=5 tid=12 Blocked
        |  at java.lang.Object.wait(Unknown Source)
        |  at java.lang.Thread.run(Thread.java)
        |"Worker-2" prio=5 tid=14 Runnable
        |  at a.B.c(B.java:1)
        |""".trimMargin()

    /**
     * Each frame is rendered as class.method file:line, so a missing file or line shows up as the
     * text "null".
     */
    private fun frameText(thread: ThreadDumpParser.ThreadInfo) =
        thread.frames.map { "${it.className}.${it.methodName} ${it.fileName}:${it.lineNumber}" }

    @Test
    fun parsesWithCapsAndMatchesMainPastFrameCap() {
        val threads = ThreadDumpParser().parse(
            BufferedReader(dump.reader()), 1, 3, { it.startsWith("com.moloco.") }, { fail("$it") },
        )
        // the frameless "Idle" is dropped, and reading stops once main + 1 other are kept
        assertEquals(listOf("main", "Worker-1"), threads.map { it.name })
        val (main, worker) = threads
        assertEquals(1L, main.id)
        assertEquals("Native", main.state)
        assertTrue(main.isMain) // matched on the 4th frame, which is past the cap and not stored
        // "Native Method" gives a null file and line. Line -2 gives a null line but keeps the file
        // name.
        assertEquals(
            listOf(
                "android.os.MessageQueue.nativePollOnce null:null",
                "android.os.Looper.loop Looper.java:294",
                "java.lang.Object.wait Object.java:null",
            ),
            frameText(main),
        )
        assertEquals(12L, worker.id)
        assertEquals("Blocked", worker.state)
        assertFalse(worker.isMain)
        // "Unknown Source" gives neither a file nor a line; "Thread.java" without a number keeps
        // the file with a null line.
        assertEquals(listOf("java.lang.Object.wait null:null", "java.lang.Thread.run Thread.java:null"), frameText(worker))
    }

    @Test
    fun noThreadCapKeepsEveryThreadAndFrame() {
        // a second "main" is scanned like any other thread; ART writes a native frame as "Native method"
        val secondMain = "\n\"main\" prio=5 tid=20 Runnable\n  at a.B.poll(Native method)\n  at com.moloco.sdk.Foo.bar(Foo.kt:1)"
        val threads = ThreadDumpParser().parseSequence(
            (dump + secondMain).lineSequence(), null, 1, { it.startsWith("com.moloco.") }, { fail("$it") },
        )
        assertEquals(listOf("main", "Idle", "Worker-1", "Worker-2", "main"), threads.map { it.name })
        // Main's 4 frames show that the " | group" line was not taken as a frame, and that nothing
        // was cut off in this call.
        assertEquals(listOf(4, 0, 2, 1, 2), threads.map { it.frames.size })
        // Only the first "main" is flagged, even though the second one also has a frame matching
        // the predicate.
        assertEquals(listOf(true, false, false, false, false), threads.map { it.isMain })
        // "Native method" in lower case is also treated as native, which gives a null file name.
        assertNull(threads[4].frames[0].fileName)
    }

    @Test
    fun readErrorKeepsThreadsParsedSoFar() {
        // The reader hands out one two-line chunk and then throws on the next read, which
        // simulates a dump that fails midway.
        val reader = object : Reader() {
            var sent = false
            override fun read(buf: CharArray, off: Int, len: Int): Int {
                if (sent) throw IOException("gone")
                sent = true
                val text = "\"main\" prio=5 tid=1 Runnable\n  at a.B.c(B.java:1)\n"
                text.toCharArray().copyInto(buf, off)
                return text.length
            }
            override fun close() {}
        }
        val errors = mutableListOf<IOException>()
        // The predicate accepts every class, so main's single frame is enough.
        val threads = ThreadDumpParser().parse(BufferedReader(reader), 5, 5, { true }, { errors.add(it) })
        // The IOException goes to the handler exactly once instead of escaping from parse.
        assertEquals("gone", errors.single().message)
        val main = threads.single()
        assertTrue(main.isMain)
        assertEquals(listOf("a.B.c B.java:1"), frameText(main))
        // findMainThread returns the same instance that is in the list, not an equal copy.
        assertSame(main, ThreadDumpParser().findMainThread(threads))
    }
}
