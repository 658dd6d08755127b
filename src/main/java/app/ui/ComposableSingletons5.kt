/*
 * Holds one shared composable lambda that renders PayContentScreen.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableSingletons5 {

    val lambda: @Composable () -> Unit = {
        PayContentScreen()
    }

}
