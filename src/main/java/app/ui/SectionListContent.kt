/*
 * Builds a fixed BoxListResponse holding three guide entries and renders it with
 * ReceiptDetailListContent inside AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

class SectionListContent(
    private val index: Int
) {
    @Composable
    fun Content() {
        // This value is not remembered, so it is rebuilt on every recomposition.
        val boxListResponse = BoxListResponse().apply {
            this.boxText = ""
            this.boxItems = (0..2).map {
                VisaGuideInfo("", "").apply {
                    // Of the indexes 0..2, only the last entry has showVisaYn assigned.
                    if (it == 2) {
                        showVisaYn = ""
                    }
                }
            }
        }
        AppTheme {
            ReceiptDetailListContent(
                boxListResponse = boxListResponse
            ).Content()
        }
    }
}
