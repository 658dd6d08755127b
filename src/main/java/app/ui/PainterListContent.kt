/*
 * Holds the arguments for a card carousel and passes them to CardCarousel when rendered. The
 * selected index, label and painters are fixed for each instance, and changes flow back out
 * through the index, label and focus callbacks. The opt-in covers the experimental
 * BringIntoViewRequester type used in the focus callback.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.runtime.Composable

class PainterListContent(
    private val modifier: Modifier,
    private val selectedIndex: Int,
    private val label: String,
    private val painter: BitmapPainter,
    private val painters: List<BitmapPainter>,
    private val onLabelChange: (String) -> Unit,
    private val onIndexChange: (Int) -> Unit,
    private val onFocusChanged: (FocusState, BringIntoViewRequester) -> Unit,
    private val changeFlags: Int,
    private val extraFlags: Int
) {
    @Composable
    fun renderPainterList() {
        // The caller owns the selected index, and onIndexChange only reports a new one rather than
        // changing it here.
        CardCarouselKt.CardCarousel(
            modifier = modifier,
            selectedIndex = selectedIndex,
            label = label,
            painter = painter,
            painters = painters,
            onLabelChange = onLabelChange,
            onIndexChange = onIndexChange,
            onFocusChanged = onFocusChanged
        )
    }
}
