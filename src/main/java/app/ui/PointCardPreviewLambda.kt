/*
 * Preview composable that renders a shared stored lambda inside AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

class PointCardPreviewLambda(val changedFlags: Int) {
    @Composable
    fun renderPreview() {
        AppTheme(content = ComposeLambdaHolder4.secondLambda)
    }
}
