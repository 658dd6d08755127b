/*
 * Renders a 30 dp search icon driven by a remembered company-search state that starts out idle.
 */
package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CompanySearchButton() {
    val searchState = remember { mutableStateOf(AuthBizUiStates.AuthBizCompanySearchUIState.IDLE) }
    SearchActionIcon(
        modifier = Modifier.size(30.dp),
        state = searchState.value,
        onSearch = remember { ShowResultAction2(searchState) }
    )
}
