/*
 * Returns a lazy-list item body that draws the agreement checkbox group with 12dp of top padding.
 * Its action-URL handler binds the given context to onSelect through ContextCallbackInvoker, and
 * each result is passed straight to onResult.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun PaddedListItemContent(
    items: List<AgreementItemBase>,
    onResult: (Boolean, String) -> Unit,
    onSelect: (Context, String, String) -> Unit,
    context: Context
): @Composable LazyItemScope.() -> Unit = {
    CheckListUtil.CheckboxGroupContent(
        modifier = Modifier.padding(top = 12.dp),
        items = items,
        actionUrl = ContextCallbackInvoker(onSelect, context),
        onResult = onResult
    )
}
