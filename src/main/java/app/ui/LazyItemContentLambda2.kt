/*
 * Lazy list item content that ignores its LazyItemScope and always shows the saving card preview.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object LazyItemContentLambda2: @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        SavingScreens.SavingCardPreview()
    }
}
