/*
 * This test checks the task-removal flag that AdTaskRemovalDetectionService keeps in its
 * companion. start sends an explicit intent for the service. Creating and starting the service
 * clears any old flag and returns START_NOT_STICKY. onTaskRemoved stops the service and sets the
 * flag. consumeTaskRemoved reads the flag and clears it.
 */
package com.unity3d.ads.adplayer

import android.app.Service
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdTaskRemovalDetectionServiceTest {

    @Test
    fun startArmsAndTaskRemovalIsReportedOnce() {
        val app = RuntimeEnvironment.getApplication()
        AdTaskRemovalDetectionService.start(app)
        val intent = shadowOf(app).nextStartedService
        assertEquals(AdTaskRemovalDetectionService::class.java.name, intent.component!!.className)

        // The flag is set in advance so that the next assertion proves that bringing the service
        // up resets it.
        AdTaskRemovalDetectionService.markTaskRemoved() // left over from an earlier show
        val controller = Robolectric.buildService(AdTaskRemovalDetectionService::class.java, intent).create()
        val service = controller.get()
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(intent, 0, 1))
        assertFalse(AdTaskRemovalDetectionService.consumeTaskRemoved())

        service.onTaskRemoved(intent)
        assertTrue(shadowOf(service).isStoppedBySelf)
        // The flag reads true once and false after that, because reading it clears it.
        assertTrue(AdTaskRemovalDetectionService.consumeTaskRemoved())
        assertFalse(AdTaskRemovalDetectionService.consumeTaskRemoved())
    }
}
