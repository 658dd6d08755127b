/*
 * Lets a caller package a search field's inputs once and render the field later through Content.
 */
package app.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Holds the arguments of a [SearchField] call, together with the caller's changed/default flags, for recomposition. */
class CompanySearchFieldContent(val modifier: Modifier, val searchText: String, val onSearchTextChange: (String) -> Unit, val uiState: AuthBizUiStates.AuthBizCompanySearchUIState, val onClearClick: () -> Unit, val onKeyboardAction: (KeyboardActionScope) -> Unit, val onSearchClick: (() -> Unit)?, val onBackClick: () -> Unit, val onFocusChanged: (Boolean) -> Unit, val changedFlags: Int, val defaultFlags: Int) {
    @Composable
    fun Content() {
        // Arguments reach SearchField by position, so reordering parameters on either side could
        // swap same-typed lambdas such as onClearClick and onBackClick without a compile error; a
        // null onSearchClick is passed on as is.
        SearchField(modifier, searchText, onSearchTextChange, uiState, onClearClick, onKeyboardAction, onSearchClick, onBackClick, onFocusChanged)
    }
}
