/*
 * Places a Compose popup centered horizontally on its anchor, either above or below it with a 4 dp
 * gap. Each positioning pass also writes the anchor's center x and the direction into MutableState
 * holders, which callers can replace through the setters.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

class PopupPositioner(
    private val isUpward: Boolean = false,
) : PopupPositionProvider {
    private var upwardState: MutableState<Boolean> = mutableStateOf(isUpward)
    private var offsetXState: MutableState<Int> = mutableStateOf(defaultOffset)

    fun isUpward(): Boolean {
        return isUpward
    }

    fun setUpwardState(state: MutableState<Boolean>) {
        upwardState = state
    }

    fun setOffsetXState(state: MutableState<Int>) {
        offsetXState = state
    }

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // Centers the popup on the anchor. For example, left 100, width 200 and popup width 80
        // give 100 + 60 = 160, while a 300-wide popup gives 100 - 50 = 50.
        val x =
            anchorBounds.left + anchorBounds.width.minus(popupContentSize.width).div(2)
        val widthRight = anchorBounds.width.div(2)
        // Records the anchor's midpoint, not the popup's x. For example, 100 + 100 = 200.
        offsetXState.value = anchorBounds.left + widthRight

        val y =
            if (isUpward) {
                anchorBounds.top - popupContentSize.height - DensityHelper.dpIntToPx(4)
            } else {
                anchorBounds.bottom + DensityHelper.dpIntToPx(4)
            }

        upwardState.value = isUpward

        return IntOffset(x, y)
    }

    companion object {
        private const val defaultOffset: Int = 0
    }
}
