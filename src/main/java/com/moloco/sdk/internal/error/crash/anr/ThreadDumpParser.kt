/*
 * Turns a text thread dump into a list of threads with their parsed stack frames. parse hands the
 * reader's lines to parseSequence, which walks them once. It opens a thread at each header line,
 * adds frame lines to it, and closes it through flushThread at the next header or at the end. Caps
 * on threads and frames are applied while reading, and the main thread is checked against a
 * class-name matcher to set isMain.
 */
package com.moloco.sdk.internal.error.crash.anr

import java.io.BufferedReader
import java.io.IOException

/** Parses text thread dumps such as ANR traces. */
internal class ThreadDumpParser {

    /**
     * The frames list is the one built during parsing and is not changed after the thread is
     * closed.
     */
    class ThreadInfo(
        val name: String,
        val id: Long,
        val state: String,
        val frames: List<StackFrame>,
        /** `true` for the main thread when one of its frames matched the frame matcher. */
        val isMain: Boolean,
    )

    class StackFrame(
        val className: String,
        val methodName: String,
        val fileName: String?,
        val lineNumber: Int?,
    )

    /**
     * Picks by name alone, so it returns the first thread named "main" whether or not its isMain
     * flag is set.
     */
    fun findMainThread(threads: List<ThreadInfo>): ThreadInfo? =
        threads.firstOrNull { it.name == "main" }

    /**
     * Parses the thread dump, stopping early once the main thread and [maxThreads]
     * other threads with frames have been collected. An [IOException] while reading
     * is passed to [onReadError] and the threads parsed so far are returned.
     */
    fun parse(
        reader: BufferedReader,
        maxThreads: Int,
        maxFrames: Int,
        frameMatcher: (String) -> Boolean,
        onReadError: (IOException) -> Unit,
    ): List<ThreadInfo> = parseSequence(reader.lineSequence(), maxThreads, maxFrames, frameMatcher, onReadError)

    /**
     * A null maxThreads keeps every thread and every frame, ignoring maxFrames.
     */
    fun parseSequence(
        lines: Sequence<String>,
        maxThreads: Int?,
        maxFrames: Int,
        frameMatcher: (String) -> Boolean,
        onReadError: (IOException) -> Unit,
    ): List<ThreadInfo> {
        val threads = mutableListOf<ThreadInfo>()
        // Header of the thread being read, or null before the first header; frame lines seen while
        // it is null are ignored.
        var headerMatch: MatchResult? = null
        var frames = mutableListOf<StackFrame>()
        var mainThreadAdded = false
        var otherThreadsParsed = 0
        // matchedMainStack becomes isMain of the current thread; mainStackScanEnabled stays true
        // only while the first "main" thread is being read.
        var matchedMainStack = false
        var mainStackScanEnabled = false
        var currentFrameLimit = Int.MAX_VALUE

        fun flushThread() {
            headerMatch?.let { match ->
                val thread = ThreadInfo(
                    name = match.groupValues[1],
                    id = match.groupValues[2].toLongOrNull() ?: -1L,
                    state = match.groupValues[3],
                    frames = frames,
                    isMain = matchedMainStack,
                )
                when {
                    // The first thread named "main" is always kept.
                    thread.name == "main" && !mainThreadAdded -> {
                        mainThreadAdded = true
                        threads.add(thread)
                    }
                    // No cap: keep every thread.
                    maxThreads == null -> threads.add(thread)
                    // Other threads are kept only if they have frames, up to maxThreads.
                    thread.frames.isNotEmpty() && otherThreadsParsed < maxThreads -> {
                        otherThreadsParsed += 1
                        threads.add(thread)
                    }
                }
            }
            headerMatch = null
            // A fresh list is needed because the old one now belongs to the stored ThreadInfo.
            frames = mutableListOf()
            matchedMainStack = false
            mainStackScanEnabled = false
        }

        try {
            val iterator = lines.iterator()
            while (iterator.hasNext()) {
                val line = iterator.next()
                val header = THREAD_HEADER_PATTERN.find(line)
                if (header != null) {
                    flushThread()
                    // Stop once the main thread and maxThreads other threads have been collected.
                    if (maxThreads != null && mainThreadAdded && otherThreadsParsed >= maxThreads) {
                        // Later lines are never read, and no final flush is needed because
                        // flushThread has just run and cleared the header.
                        return threads
                    }
                    headerMatch = header
                    // A second thread named "main" is treated like any other thread.
                    val isMainThread = header.groupValues[1] == "main" && !mainThreadAdded
                    mainStackScanEnabled = isMainThread
                    // With a limit of 0, a thread's frame lines are skipped entirely, and its
                    // empty frame list makes flushThread drop it.
                    currentFrameLimit = when {
                        maxThreads == null -> Int.MAX_VALUE
                        // Threads that can no longer be kept store no frames.
                        isMainThread || otherThreadsParsed < maxThreads -> maxFrames
                        else -> 0
                    }
                } else if (headerMatch != null && (frames.size < currentFrameLimit || mainStackScanEnabled)) {
                    // The main thread is scanned past the frame limit for a frameMatcher match.
                    FRAME_PATTERN.find(line)?.let { match ->
                        if (mainStackScanEnabled && !matchedMainStack && frameMatcher(match.groupValues[1])) {
                            matchedMainStack = true
                        }
                        // Example with maxFrames 2: the main thread's third frame is not stored,
                        // but it is still passed to frameMatcher if no match has been found yet.
                        if (frames.size < currentFrameLimit) {
                            val location = match.groupValues[3]
                            val locationMatch = LOCATION_PATTERN.find(location)
                            frames.add(
                                StackFrame(
                                    className = match.groupValues[1],
                                    methodName = match.groupValues[2],
                                    fileName = locationMatch?.groupValues?.get(1) ?: location.takeIf {
                                        it.isNotBlank() && !it.equals("Native Method", ignoreCase = true) && it != "Unknown Source"
                                    },
                                    lineNumber = locationMatch?.groupValues?.get(2)?.toIntOrNull()?.takeIf { it >= 0 },
                                ),
                            )
                        }
                    }
                }
            }
        } catch (e: IOException) {
            // The IOException comes from the lazily read lines; the partly read thread is still
            // closed and kept by the flush below.
            onReadError(e)
        }
        flushThread()
        return threads
    }

    private companion object {
        /**
         * Example header: "main" prio=5 tid=1 Runnable gives name main, id 1 and state Runnable.
         * An id too large for Long becomes -1 in flushThread.
         */
        private val THREAD_HEADER_PATTERN = Regex("""^"(.+)"(?: daemon)? prio=\d+ tid=(\d+) (\S+)""")
        private val FRAME_PATTERN = Regex("""^\s+at\s+([\w.$]+)\.([\w$<>-]+)\((.*)\)\s*$""")
        private val LOCATION_PATTERN = Regex("""^(.+):(-?\d+)$""")
    }
}
