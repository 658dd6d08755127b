/*
 * Holds the arguments for one ExpandableItem call and replays them from the composable Content,
 * passing enabled as onExpanded and the two callbacks as onEdit and onFocus.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposeContentLambda4(
    private val modifier: Modifier,
    private val info: CompanyInfo,
    private val enabled: Boolean,
    private val onValueChange: (String) -> Unit,
    private val onFocusChange: (Boolean) -> Unit
) {
    @Composable
    fun Content() {
        ExpandableItem(
            modifier = modifier,
            info = info,
            onExpanded = enabled,
            onEdit = onValueChange,
            onFocus = onFocusChange
        )
    }
}
