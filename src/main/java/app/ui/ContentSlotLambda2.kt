/*
 * Composable wrapper that draws ThemedBackButton with the stored content lambda, ignoring the
 * change flags.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ContentSlotLambda2(val content: () -> Unit) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        ThemedBackButton(content)
    }
}
