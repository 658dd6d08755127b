/*
 * Shows the invite contact list across all available space and hands it the stored listener, so
 * contact clicks reach whoever built this class.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ContentComposable2(private val state: ContactClickListener2) {

    @Composable
    fun composeContent() {
        InviteContactList(
            modifier = Modifier.fillMaxSize(),
            contactClickListener = state
        )
    }
}
