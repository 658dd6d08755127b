/*
 * Renders a 48dp-high, full-width search field whose text and display state are held in remembered
 * local state, so both survive recomposition but start over when the bar leaves composition.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.AuthBizCompanySearch.AuthBizCompanySearchUIState

@Composable
fun CompanySearchBar() {
    var companySearchText by remember { mutableStateOf("") }
    // Starts as IDLE; the show-result callback sets SHOW_RESULT and the clear callback sets IDLE
    // again, while typing changes only companySearchText.
    var companySearchUIState by remember { mutableStateOf(AuthBizCompanySearchUIState.IDLE) }

    SearchField(
        modifier = Modifier.height(48.dp).fillMaxWidth(),
        searchTerm = companySearchText,
        onSearchTermChange = { companySearchText = it },
        uiState = companySearchUIState,
        onShowSearchResultChange = { companySearchUIState = AuthBizCompanySearchUIState.SHOW_RESULT },
        onSearch = {},
        onClearSearchTerm = { companySearchUIState = AuthBizCompanySearchUIState.IDLE },
        onComposeBitmap = {},
        onShowRecycler = {}
    )
}
