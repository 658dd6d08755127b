/*
 * Composable lambda object that renders WelcomeCard with the modifier, paged text state and
 * two-string result callback it captured.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ScreenContentLambda2(
    private val modifier: Modifier,
    private val viewState: PagedText,
    private val onResult: (String, String) -> Unit
) : @Composable() () -> Unit {

    @Composable
    override fun invoke() {
        WelcomeCard(modifier, viewState, onResult)
    }
}
