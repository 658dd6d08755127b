/*
 * Draws one row of a lazy menu list: the row at selectedIndex gets animated larger highlighted
 * text, and tapping any row passes its index, the coroutine scope, onItemClick and listState to
 * ScrollToItemAction, inside a box whose height is elevation.
 */
package app.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import kotlinx.coroutines.CoroutineScope

/**
 * 메뉴 리스트 아이템 1개를 그리고 선택 스타일, 클릭 시 스크롤 이동을 처리한다.
 */
class MenuItemComposable(
    private val selectedIndex: Int,
    private val elevation: Float,
    private val scope: CoroutineScope,
    private val onItemClick: (Int) -> Unit,
    private val listState: LazyListState,
    private val items: List<LabeledValue2>
) {
    /**
     * The scope parameter shadows the constructor's CoroutineScope, so the click action must use
     * this.scope.
     */
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        val isSelected = index == selectedIndex
        // Size animates between 24 and 22 whenever selection moves to or from this index.
        val textSize by animateFloatAsState(if (isSelected) 24f else 22f)
        val textColor by animateColorAsState(if (isSelected) PaletteColors.highlightColor else PaletteColors.paletteColor07)
        // Remembered so the same interaction source survives recomposition; with indication null,
        // taps show no ripple.
        val clickInteraction = remember { MutableInteractionSource() }
        fixedHeightBox(
            modifier = Modifier
                .clickable(
                    interactionSource = clickInteraction,
                    indication = null,
                    onClick = ScrollToItemAction(this.scope, onItemClick, index, listState)
                )
                .fillMaxWidth(),
            height = elevation
        ) {
            ItemTextComposable(items = items, index = index, textSize = textSize, textColor = textColor)
        }
    }
}
