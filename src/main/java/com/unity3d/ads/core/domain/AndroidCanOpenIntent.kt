/*
 * Answers whether a URL, with optional package, action and extras, would open an activity: it
 * builds the intent through intentCreation and asks the package manager to resolve it with
 * MATCH_DEFAULT_ONLY.
 */
package com.unity3d.ads.core.domain

import android.content.pm.PackageManager
import com.unity3d.ads.core.log.Logger
import com.unity3d.services.core.properties.ApplicationContextProvider

internal class AndroidCanOpenIntent(
    private val contextProvider: ApplicationContextProvider,
    private val intentCreation: IntentCreation,
    private val logger: Logger,
) : CanOpenIntent {

    override fun invoke(
        url: String,
        packageName: String?,
        action: String?,
        extras: Map<String, Any>?
    ): Boolean {
        val context = contextProvider.applicationContext
        // Without an application context nothing can be resolved, so the check logs and answers
        // false.
        if (context == null) {
            logger.error("AndroidCanOpenIntent: ApplicationContext not initialized")
            return false
        }
        val intent = intentCreation(url, packageName, action, extras)
        // Any exception thrown while resolving is treated as not openable.
        return try {
            context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null
        } catch (e: Throwable) {
            false
        }
    }
}
