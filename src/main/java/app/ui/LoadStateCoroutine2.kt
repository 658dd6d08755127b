/*
 * Loads state through CompanyInfo5 with the held context and stores it in uiState.
 */
package app.ui

import android.content.Context

class LoadStateCoroutine2(
    private val viewModel: CategoryViewModel,
    private val context: Context
) {
    suspend operator fun invoke() {
        viewModel.uiState.value = CompanyInfo5.load(context)
    }
}
