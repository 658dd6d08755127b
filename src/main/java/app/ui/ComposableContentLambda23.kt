/*
 * Callable composable that shows details of the CardInfo5 given at construction.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableContentLambda23(private val state: CardInfo5, private val flags: Int) {

    @Composable
    operator fun invoke() {
        ShowCardDetails(state)
    }

}
