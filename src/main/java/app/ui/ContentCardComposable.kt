/*
 * Shows a card carousel inside an animated-visibility slot, reading its title, image, items and
 * selected index from Compose state each time it runs. invoke hands straight to renderContent. The
 * pay, install and swipe callbacks receive the shared states, view model, context and coroutine
 * scope, so they read and write the same state objects this composable reads. When tracing is
 * active, renderContent brackets its work with a matching trace start and end.
 */
package app.ui

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

class ContentCardComposable(
    val title: State<String?>,
    val image: MutableState<BitmapPainter?>,
    val items: State<List<BitmapPainter?>?>,
    val selectedIndex: State<Int?>,
    val context: Context,
    val actions: PaymentRequestViewModel,
    val text: MutableState<String?>,
    val checked: MutableState<Boolean?>,
    val labels: State<List<String?>?>,
    val thumbnails: State<List<BitmapPainter?>?>,
    val scope: CoroutineScope
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override operator fun invoke(
        visibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        renderContent(visibilityScope, composer, changed)
    }

    fun renderContent(
        visibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        // The start marker is paired with traceEventEnd at the end of this method and is only
        // emitted while tracing is active.
        if (isTraceInProgress()) {
            traceEventStart(-928061801, changed, -1, "")
        }

        val modifier: Modifier = Modifier
            .padding(start = 27.dp, top = 28.dp, end = 27.dp, bottom = 0.dp)
            .fillMaxWidth()

        // A missing title falls back to an empty string rather than failing.
        val str: String = title.value ?: ""
        // Both the image and the items must be set before this runs; a null value throws
        // NullPointerException here.
        val bitmapPainter: BitmapPainter = image.value!!

        val listValue: List<BitmapPainter?> = items.value!!
        // With no selection yet, index 0 is passed to the carousel.
        val intValue: Int = selectedIndex.value ?: 0

        // New callback objects are built on every run; each holds its own references to the same
        // state objects.
        CardCarousel(
            modifier = modifier,
            selectedIndex = intValue,
            title = str,
            currentImage = bitmapPainter,
            items = listValue,
            onPayClick = PayClickCallback(
                context = context, actions = actions,
                text = text, checked = checked
            ),
            onInstallClick = InstallClickCallback(
                actions = actions, labels = labels,
                thumbnails = thumbnails, image = image
            ),
            onSwipeCallback = SwipeCallback(
                scope = scope
            ),
            composer = composer,
            composerParams = 36864,
            0
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
