/*
 * Provides animated-visibility content that draws the company terms column stretched to full
 * width.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object FillWidthComposable {
    val renderFillWidth: @Composable AnimatedVisibilityScope.() -> Unit = {
        CompanyTermsView.termsColumnAligned(Modifier.fillMaxWidth())
    }
}
