/*
 * Composable function object that renders CampusCertComponents.ActionButton with the modifier and
 * click handler it captured.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifierActionLambda(private val modifier: Modifier, private val onClick: () -> Unit): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CampusCertComponents.ActionButton(modifier, onClick)
    }
}
