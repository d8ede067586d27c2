/*
 * Detects removal of the app's task during an ad show by running a started service that the system
 * notifies through onTaskRemoved. Each start resets the shared flag, the removal callback sets it
 * and stops the service, and consumeTaskRemoved reports it once. The flag lives in the companion
 * object, so every instance shares it and it keeps its value after the service stops.
 */
package com.unity3d.ads.adplayer

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Minimal service whose only job is to receive [onTaskRemoved] when the app's task is removed
 * while an ad is showing, and record it for [consumeTaskRemoved].
 */
public class AdTaskRemovalDetectionService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Clears any removal recorded before this start.
        arm()
        // The system does not recreate this service if its process is killed after this start.
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        markTaskRemoved()
        stopSelf()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    public companion object {
        /**
         * Atomic so that the read-and-clear in consumeTaskRemoved cannot lose or double-report a
         * concurrent set.
         */
        private val taskRemovedDuringShow = AtomicBoolean(false)

        /** Starts the detection service, ignoring any failure to do so. */
        public fun start(context: Context) {
            runCatching {
                context.startService(Intent(context, AdTaskRemovalDetectionService::class.java))
            }
        }

        /** Stops the detection service, ignoring any failure to do so. */
        public fun stop(context: Context) {
            runCatching {
                context.stopService(Intent(context, AdTaskRemovalDetectionService::class.java))
            }
        }

        /** Records that the task was removed. */
        public fun markTaskRemoved() {
            taskRemovedDuringShow.set(true)
        }

        /** Returns whether the task was removed, then clears the flag. */
        public fun consumeTaskRemoved(): Boolean = taskRemovedDuringShow.getAndSet(false)

        /** Clears any recorded removal. */
        public fun arm() {
            taskRemovedDuringShow.set(false)
        }
    }
}
