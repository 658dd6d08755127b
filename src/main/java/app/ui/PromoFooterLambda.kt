/*
 * Compose lambda body that renders the shared content holder's content inside AppTheme with dark
 * theme forced off.
 */
package app.ui

import androidx.compose.runtime.Composer

internal class PromoFooterLambda(
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        AppTheme.content(
            isSystemInDarkTheme = false,
            content = ComposableContentHolder.content,
            composer = composer,
            48,
            1
        )
    }
}
