/*
 * Places a popup horizontally centred on its anchor and 4 dp above it, or 4 dp below when it would
 * start above the window top. Each calculation also writes the chosen side and the anchor's centre
 * x into states that callers can swap in through the setters.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

class DropdownPopupPositioner : PopupPositionProvider {

    private var visibleState = mutableStateOf(true)
    private var offsetState = mutableStateOf(0)

    fun setVisibleState(state: MutableState<Boolean>) {
        visibleState = state
    }

    fun setOffsetState(state: MutableState<Int>) {
        offsetState = state
    }

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // Anchor left 100, width 200, popup width 120: x = 100 + 40 = 140.
        val x = anchorBounds.left + (anchorBounds.width - popupContentSize.width) / 2
        var y = anchorBounds.top - popupContentSize.height - dpToPx(4)

        // True means placed above; the flip below resets it to false.
        visibleState.value = true

        // Not enough room above the anchor: show the popup below it instead
        if (y < 0) {
            y = anchorBounds.bottom + dpToPx(4)
            visibleState.value = false
        }

        val triangleCenterX = anchorBounds.left + anchorBounds.width / 2
        offsetState.value = triangleCenterX

        return IntOffset(x, y)
    }
}
