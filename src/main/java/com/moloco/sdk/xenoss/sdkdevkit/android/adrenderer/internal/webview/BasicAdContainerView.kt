/*
 * Hosts one web-based ad view, built once by the supplied renderer, filling a black frame. The
 * renderer receives a mutable close-enabled flag that starts true only when mode is 0. Its close
 * callback goes through onCloseRequested, so onClose runs only while that flag is true. No state
 * is observed, so the child never changes after construction.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.FrameLayout
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdConfig
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import kotlinx.coroutines.flow.MutableStateFlow

@SuppressLint("ViewConstructor")
@Suppress("LongParameterList")
internal class BasicAdContainerView(
    context: Context,
    webView: WebView,
    mode: Int,
    onButtonRendered: (String) -> Unit,
    private val onClose: () -> Unit,
    adWebViewRenderer: AdWebViewRendererType,
    adConfig: AdConfig?,
    onCloseOrSkipButtonShown: () -> Unit,
) : FrameLayout(context) {

    /**
     * Shared with the renderer, which holds it as a mutable flow, so its value when a close
     * arrives may differ from this start.
     */
    private val closeEnabled = MutableStateFlow(mode == 0)

    init {
        setBackgroundColor(Color.BLACK)
        // The renderer's view is added as the only child, sized to match this frame in both
        // directions.
        addView(
            adWebViewRenderer(
                context,
                webView,
                mode,
                closeEnabled,
                onButtonRendered,
                { onCloseRequested() },
                onCloseOrSkipButtonShown,
                adConfig,
                defaultAdWebViewRendererOption(),
                false
            ),
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * A close request while closeEnabled is false is ignored.
     */
    private fun onCloseRequested() {
        if (closeEnabled.value) {
            onClose()
        }
    }

    // Reports touches to SafeDK brand-safety tracking before normal dispatch.
    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        DetectTouchUtils.viewOnTouch("com.moloco", this, me)
        return super.dispatchTouchEvent(me)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
