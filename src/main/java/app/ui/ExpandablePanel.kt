/*
 * Bundles the arguments for one FlipCardWithSides call so that renderPanel can redraw it from a
 * single object, passing the model, the expanded flag, the selection and progress callbacks, the
 * modifier and both content slots.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * [FlipCardWithSides]를 다시 그리는 데 쓰이는 인자 묶음.
 */
class ExpandablePanel(
    private val model: CardSide,
    private val expanded: Boolean,
    private val onSelected: (CardSide) -> Unit,
    private val modifier: Modifier,
    private val leadingContent: @Composable () -> Unit,
    private val trailingContent: @Composable () -> Unit,
    private val onProgressChanged: (Float) -> Unit,
    private val changedBits: Int,
    private val defaultMask: Int,
)

@Composable
fun ExpandablePanel.renderPanel() {
    /**
     * The arguments are passed by name, so the order of the fields in the class does not matter
     * for this call.
     */
    FlipCardWithSides(
        model = model,
        expanded = expanded,
        onSelected = onSelected,
        modifier = modifier,
        leadingContent = leadingContent,
        trailingContent = trailingContent,
        onProgressChanged = onProgressChanged,
    )
}
