/*
 * Composable that shows a message dialog, using the subtitle as its message.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun TitledComposable(
    title: String,
    subtitle: String
) {
    MessageDialog(
        title = title,
        message = subtitle
    )
}
