/*
 * Wraps a list of strings and a shared query state, renders them through BannerSection, and writes
 * each value that the section reports back into that state.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ListContent(
    val items: List<String>,
    val queryState: MutableState<String>,
) {
    @Composable
    fun RenderContent() {
        // Reading queryState.value during composition means each write from the callback
        // recomposes this call with the new query.
        BannerSection(
            items = items,
            query = queryState.value,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            // Remembered once so recomposition keeps the same callback instance
            onQueryChange = remember { { _, selected -> queryState.value = selected } }
        )
    }
}
