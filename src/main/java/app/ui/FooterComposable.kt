/*
 * Renders a fixed-height spacer as a lazy list item; only the spacing given at construction is
 * used, not the scope or index.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class FooterComposable(private val spacing: Float) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        fixedHeightBox(spacing = spacing)
    }
}
