/*
 * Preview content that creates and initializes a new TallBottomSheetViewModel on each call and
 * renders it within AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

class PreviewScreenLambda(val `$$changed`: Int) {

    @Composable
    fun renderScreen() {
        val tallBottomSheetViewModel = TallBottomSheetViewModel()
        tallBottomSheetViewModel.initialize()
        AppTheme {
            FillWidthLambda(tallBottomSheetViewModel)
        }
    }
}
