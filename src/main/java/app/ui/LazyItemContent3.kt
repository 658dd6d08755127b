/*
 * Renders a full-width search input inside a lazy list item, taking its hint from the listener and
 * routing text changes through a PhoneNumberInputHandler built on that listener.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class LazyItemContent3(
    val listener: ContactClickListener2
) {
    @Composable
    fun RenderItem(
        scope: LazyItemScope
    ) {
        ContactComposables.SearchInput(
            modifier = Modifier.fillMaxWidth(),
            hint = listener.hintText(),
            onValueChange = PhoneNumberInputHandler(listener)
        )
    }
}
