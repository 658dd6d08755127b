/*
 * Composable wrapper that renders SearchField with the stored modifier, enabled event, label,
 * description and hint.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SearchFieldContent(
    val modifier: Modifier,
    val enabled: ActionEvent<Boolean>,
    val label: String,
    val description: String,
    val hint: String,
    val flags: Int,
    val defaultFlags: Int
) {
    @Composable
    fun compose() {
        SearchField(modifier, enabled, label, description, hint)
    }
}
