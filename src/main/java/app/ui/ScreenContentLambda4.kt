/*
 * Holds a header state and a dismiss action so that a composable can render DropdownHeader with
 * them.
 */
package app.ui

import androidx.compose.runtime.Composable

class ScreenContentLambda4(val model: HeaderState, val onDismiss: () -> Unit)
{
    @Composable
    fun renderContent() {
        DropdownHeader(model, onDismiss)
    }
}
