/*
 * Wraps ItemListContent4 in a Material3 Surface, passing the categories and selected-category
 * state through unchanged.
 */
package app.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class PaymentListContent(val items: List<Category>, val state: MutableState<Category>) {
    @Composable
    fun Content() {
        Surface { ItemListContent4(items, state) }
    }
}
