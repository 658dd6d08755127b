/*
 * A view model that launches a search coroutine in viewModelScope and exposes searchResult
 * LiveData together with a lazily created items value. search passes its query to dispatchSearch,
 * which launches SearchCoroutine on one branch and forwards every other code to the base class
 * dispatcher.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FetchViewModel : BaseViewModel2() {

    val searchResult = MutableLiveData<ServiceRegistrationInfo>()

    val items = lazy(ItemsInitializer.INSTANCE)


    private fun dispatchSearch(i: Int, vararg os: Any?): Any? {
        // The remainder is computed once, and unmatched cases go to super.dispatch with this
        // reduced value rather than the original i.
        val i1 = i % (0x586c8949 xor MersenneRandom.nextInt())
        return when (i1) {
            9 -> {
                val s = os[0] as String
                // Because it runs in viewModelScope, the search is cancelled when the view model
                // is cleared.
                viewModelScope.launch(block = SearchCoroutine(this, s, null) as suspend CoroutineScope.() -> Unit)
                null
            }

            else -> super.dispatch(i1, *os)
        }
    }

    fun search(s: String) {
        dispatchSearch(36399, s)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchSearch(i, *os)
    }
}
