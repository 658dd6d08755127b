/*
 * Renders ContentComposable2 inside AppTheme, creating a new ContentClickListener each time this
 * composable runs.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
internal fun runContent() {
    val listener = ContentClickListener()

    AppTheme {
        ContentComposable2(listener = listener)
    }

}
