/*
 * Holds a modifier and renders Background with it when composed.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public class ModifierContentLambda5(private val modifier: Modifier) {
    @Composable
    public fun renderModifier() {
        Background(modifier)
    }
}
