/*
 * Renders the paged text in a full-width WelcomeCard whose click handler is
 * NoOpStringPairAction.instance.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun FullWidthContent2(
    content: PagedText
) {
    WelcomeCard(
        modifier = Modifier.fillMaxWidth(),
        content = content,
        onClick = NoOpStringPairAction.instance
    )
}
