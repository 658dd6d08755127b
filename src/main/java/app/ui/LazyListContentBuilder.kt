/*
 * Acts as a function object that fills a lazy list: invoking it with a LazyListScope adds five
 * items in a fixed order, the first four built from the shared view model.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.focus.FocusRequester

class LazyListContentBuilder(
    private val viewModel: AmountInputViewModel,
    private val onClick: () -> Unit,
    private val focusRequester: FocusRequester
) : (LazyListScope) -> Unit {
    override operator fun invoke(scope: LazyListScope) {
        scope.item { LazyItemContentLambda(viewModel, onClick) }
        scope.item { LazyFocusItem(viewModel, focusRequester) }
        scope.item { PointCardItemContent(viewModel) }
        scope.item { LazyItemContent5(viewModel) }
        // The last item reuses one shared content lambda from PreviewContent3 instead of building
        // a new one on each call.
        scope.item(content = PreviewContent3.trailingItemContent)
    }
}
