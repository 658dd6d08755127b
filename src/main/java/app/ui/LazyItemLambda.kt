/*
 * Fills each lazy-list item with a vertical spacer of the same fixed height.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class LazyItemLambda(private val spacing: Float) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        HeightSpacer(spacing = spacing)
    }
}
