/*
 * Composable wrapper that hands a modifier, the PaymentItem list and five callbacks to ItemList in
 * constructor order.
 */
package app.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ListContentLambda(
    private val modifier: Modifier,
    private val items: List<PaymentItem>,
    private val onSubmit: (String, String, String, String, String) -> Unit,
    private val onSearch: (String) -> Unit,
    private val onItemSelect: (String) -> Unit,
    private val onDismiss: (String) -> Unit,
    private val onNavigate: (String, Bundle) -> Unit
) {
    @Composable
    operator fun invoke() {
        val m = modifier
        val i = items
        val s = onSubmit
        val sr = onSearch
        val sel = onItemSelect
        val d = onDismiss
        val n = onNavigate
        // Argument order must match ItemList's parameters; the four string-taking callbacks share
        // types, so a swap would still compile.
        ItemList(m, i, s, sr, sel, d, n)
    }
}
