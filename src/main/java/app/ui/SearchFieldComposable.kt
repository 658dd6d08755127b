/*
 * Shows a search field padded by 20 dp whose text is remembered state that starts empty. Edits go
 * to a binder over that state, and searches go to InviteFragment.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

@Composable
fun SearchFieldComposable() {
    val searchText = remember { mutableStateOf("") }

    Content(
        modifier = Modifier
            .padding(20.dp),
        value = searchText.value,
        onValueChange = remember { SvcRecommendationsBinder(searchText) },
        onSearch = InviteFragment
    )
}
