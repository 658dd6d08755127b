/*
 * Composes the company information section for the savings info given at construction.
 */
package app.ui

import androidx.compose.runtime.Composable

class ScreenContentLambda12(private val savingsInfo: CompanyInfo5) {
    @Composable
    fun Content() {
        SavingScreens.CompanyInfoSection(savingsInfo = savingsInfo)
    }
}
