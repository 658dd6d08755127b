/*
 * Renders CompanyInfoSection from the view model's current UI state each time the item is
 * composed.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class LazyItemContent2(private val viewModelState: CategoryViewModel) {

    @Composable
    fun LazyItemScope.drawItem() {
        val uiState = viewModelState.uiState.value
        CompanyInfoSection(uiState = uiState)
    }
}
