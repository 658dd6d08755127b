/*
 * Wraps the list content in a Material Surface and passes the items and the shared selection state
 * straight through.
 */
package app.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun ItemListSurfaceContent(
    items: List<String>,
    selectedState: MutableState<String>
) {
    Surface(
        content = { ListContent(items, selectedState) }
    )
}
