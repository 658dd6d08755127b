/*
 * Renders a one-item string list through StringListContent inside AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ListDialogContent() {
    val content: List<String> = ArrayList<String>().also {
        it.add("")
    }

    AppTheme(
        content = {
            StringListContent(content)
        }
    )
}
