/*
 * Shows an ad in a black frame whose child view follows the view model's ad state. While the frame
 * is attached to a window, a coroutine on the main dispatcher collects that state and passes each
 * value to renderAdState. An HTML state becomes a web view built by the supplied renderer, and a
 * VAST state becomes a compose view. Hidden, idle or null states remove the current child. Each
 * new child is faded in beneath the AdUiView container, and close requests go through a flag that
 * starts enabled only when mode is 0.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.graphics.Color
import android.transition.Fade
import android.transition.TransitionManager
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import com.moloco.sdk.R
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.scheduling.dispatcherProvider
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdUiView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdViewModel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastComposeView
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function5

internal class MraidAdContainerView(
    context: Context,
    private val adViewModel: AdViewModel,
    private val webView: WebView,
    private val mode: Int,
    private val onButtonRendered: (String) -> Unit,
    private val onClose: () -> Unit,
    private val adWebViewRenderer: AdWebViewRendererType,
    private val adConfig: AdConfig?,
    contentRenderer: Function5<*, *, *, *, *, *>?,
    overlayRenderer: Function5<*, *, *, *, *, *>?,
    private val onCloseOrSkipButtonShown: () -> Unit
) : FrameLayout(context) {

    /**
     * Created on attach and cancelled and cleared on detach, so state collection runs only while
     * the view is in a window; a reattach starts a fresh collection.
     */
    private var scope: CoroutineScope? = null
    /**
     * Last state rendered, compared by equality so that repeated emissions of an equal state are
     * ignored.
     */
    private var currentState: AdViewModel.AdState? = null
    /**
     * Child currently shown beneath the container, or null when the state has no view.
     */
    private var currentView: View? = null
    private val coroutineContext = dispatcherProvider().main
    /**
     * Handed to the renderer as a mutable flow, so the value read when a close is requested can
     * differ from this starting value.
     */
    private val closeEnabled = MutableStateFlow(mode == 0)

    /**
     * Added first in init, so later children inserted at its index draw underneath it.
     */
    private val container: AdUiView =
        AdUiView(context, adViewModel, contentRenderer, overlayRenderer)

    /**
     * Passes every collected state to renderAdState on the scope's main dispatcher.
     */
    inner class AdStateCollector(
        private val containerView: MraidAdContainerView
    ) : FlowCollector<AdViewModel.AdState?> {
        override suspend fun emit(value: AdViewModel.AdState?) {
            containerView.renderAdState(value)
        }
    }

    init {
        setBackgroundColor(Color.BLACK)
        contentDescription = "MraidAdContainerScreen"
        tag = "MraidAdContainerScreen"
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * A close from the renderer is dropped unless closeEnabled is true at that moment.
     */
    private fun onCloseRequested() {
        if (closeEnabled.value) {
            onClose()
        }
    }

    @Suppress("NestedBlockDepth")
    private fun renderAdState(state: AdViewModel.AdState?) {
        // Repeated states keep the existing child instead of building a new view.
        if (currentState == state) return

        // Html and Vast states always build a fresh view, while the remaining states yield null.
        val view = when (state) {
            is AdViewModel.AdState.Html -> adWebViewRenderer(
                context,
                webView,
                mode,
                closeEnabled,
                onButtonRendered,
                { onCloseRequested() },
                {
                    MolocoLogger.info(
                        "AdWebViewRenderer",
                        "Skip button shown callback triggered in MraidAdContainerView"
                    )
                    onCloseOrSkipButtonShown()
                },
                adConfig,
                defaultAdWebViewRendererOption(),
                true
            )

            is AdViewModel.AdState.Vast -> {
                VastComposeView(context, state.content, null, null)
            }

            is AdViewModel.AdState.Hidden, is AdViewModel.AdState.Idle, null -> null
        }
        currentState = state
        // A fresh view always differs from the current one; a null view differs only when a child
        // is showing, so a Hidden state after Idle changes nothing.
        if (currentView != view) {
            val duration = resources.getInteger(R.integer.fade_animation_duration).toLong()
            val transition = Fade().apply { this.duration = duration }
            // Must run before the removal and addition so that both changes animate as a single
            // fade.
            TransitionManager.beginDelayedTransition(this, transition)
            currentView?.let { removeView(it) }
            currentView = null

            view?.let {
                // Inserting at the container's index places the ad below it; for example, children
                // [container] become [view, container].
                addView(
                    it,
                    indexOfChild(container),
                    LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                )
                currentView = it
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A new Job per attach, so cancelling on detach stops only this view's collection.
        scope = CoroutineScope(Job() + coroutineContext).apply {
            launch {
                adViewModel.adState.collect(AdStateCollector(this@MraidAdContainerView))
            }
        }
    }

    override fun onDetachedFromWindow() {
        scope?.cancel()
        scope = null
        super.onDetachedFromWindow()
    }

    // Reports touches to SafeDK brand-safety tracking before normal dispatch.
    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        DetectTouchUtils.viewOnTouch("com.moloco", this, me)
        return super.dispatchTouchEvent(me)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object
}
