/*
 * Holds one outlined button's arguments and, when invoked as a composable, draws
 * OutlinedStyledButton with them, passing loading through as its resetFlag.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Re-invokes [OutlinedStyledButton] with the captured arguments on recomposition.
 */
internal class ActionButtonContent11(
    private val modifier: Modifier,
    private val text: String,
    private val enabled: Boolean,
    private val loading: Boolean,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val extraFlags: Int,
) {

    @Composable
    operator fun invoke() {
        OutlinedStyledButton(
            modifier = modifier,
            text = text,
            enabled = enabled,
            resetFlag = loading,
            onClick = onClick,
        )
    }
}
