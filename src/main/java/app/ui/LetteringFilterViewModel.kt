/*
 * Holds a lazily built page data loader and a LiveData for lettering filter results; search starts
 * a PostJsonRequestCoroutine call with this view model and the given JSON text.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.milevo.payapp.model.point.card.issuance.PaycoPointCardLetteringFilterResult

import kotlinx.coroutines.launch

class LetteringFilterViewModel : BaseViewModel() {

    /**
     * ProviderFactory3 acts as the initializer, run once on first access.
     */
    val lazyLoader = lazy<LetterPlayingTimeFilterPageDataLoader>(ProviderFactory3)

    val filterResult = MutableLiveData<PaycoPointCardLetteringFilterResult>()

    fun search(str: String) {

        // Tied to viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            PostJsonRequestCoroutine(
                viewModel = this@LetteringFilterViewModel,
                jsonStr = str
            )
        }
    }
}
