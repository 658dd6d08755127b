/*
 * Shows ContentComposable6 inside AppTheme. A new PointFamilyInputViewModel2 is built on every
 * composition.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun PreviewContent4() {
    // 미리보기 전용 ViewModel 생성
    val previewViewModel = PointFamilyInputViewModel2()

    AppTheme {
        ContentComposable6(
            viewModel = previewViewModel
        )
    }
}
