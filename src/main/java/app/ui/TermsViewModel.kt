/*
 * Holds Compose state for a terms screen: the info-expanded flag, fetched company info, and a
 * bundle built from an optional bookmark list.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class TermsViewModel(val subKey: String, initialInfoExpanded: Boolean = false, termsSpecList: List<Bookmark>? = null) : ViewModel() {
    companion object {
        /**
         * Writing the flag through this helper triggers recomposition of any Compose code reading
         * infoExpanded.
         */
        fun setInfoExpanded(viewModel: TermsViewModel, expanded: Boolean) {
            viewModel.infoExpanded.value = expanded
        }
    }

    val infoExpanded = mutableStateOf(initialInfoExpanded)
    val terms = mutableStateOf<CompanyInfo?>(null)
    val termsSpec: MutableState<TermsBundle> = mutableStateOf(TermsBundle(termsSpecList))

    private fun setTermsSpec(bundle: TermsBundle) {
        termsSpec.value = bundle
    }
    /**
     * The task runs in viewModelScope, so it is cancelled when this view model is cleared.
     */
    fun fetchTerms() { viewModelScope.launch { ResultFetchTask(this@TermsViewModel).execute() } }
    fun getTerms(): CompanyInfo? = terms.value
}
