/*
 * Wraps the captured arguments so the company search screen can be invoked as a composable lambda.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ContentWrapper(val modifier: Modifier, val state: AuthBizUiState, val onAction: () -> Unit, val onTextChange: (String) -> Unit, val changed: Int) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, force: Int) {
        // Ignores the force argument and passes the captured flags with their lowest bit set.
        CompanySearchScreen.searchScreen(modifier, state, onAction, onTextChange, composer, updateChangedFlags(changed or 1))
    }
}
