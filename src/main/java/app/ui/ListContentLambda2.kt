/*
 * A composable wrapper that renders VersionHelper2.ResultList with the stored modifier, items and
 * selection callback.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ListContentLambda2(private val modifier: Modifier, private val items: List<CompanyInfo2>, private val onItemSelected: (String) -> Unit) {

    @Composable
    operator fun invoke() {
        VersionHelper2.ResultList(modifier, items, onItemSelected)
    }
}
