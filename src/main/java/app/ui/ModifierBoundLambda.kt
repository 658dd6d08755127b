/*
 * A composable lambda that captures a modifier, an int and a boolean, and renders
 * LottieAnimationPlayer with exactly those values each time it is invoked.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ModifierBoundLambda(
    private val modifier: Modifier,
    private val flagsA: Int,
    private val enabled: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LottieAnimationPlayer(
            modifier = modifier,
            flagsA = flagsA,
            enabled = enabled
        )
    }
}
