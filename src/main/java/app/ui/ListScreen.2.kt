package app.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * Shows a LazyColumn whose content is built by [SearchResultListBuilder].
 *
 * @param modifier Modifier to be applied to the LazyColumn.
 * @param noticeViewModel View model handed to the list content; taken from the current
 * ViewModelStoreOwner when not passed.
 * @param primaryContent First composable handed to the list content.
 * @param secondaryContent Second composable handed to the list content.
 */
@Composable
fun ListScreen(
    modifier: Modifier = Modifier,
    noticeViewModel: NoticeViewModel = viewModel(),
    primaryContent: @Composable (TokenInfo2) -> Unit,
    secondaryContent: @Composable (TokenInfo2) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        content = SearchResultListBuilder(
            noticeViewModel,
            primaryContent,
            secondaryContent
        )
    )
}
