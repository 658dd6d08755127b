/*
 * View model that starts a meal ticket task for given ID card data in viewModelScope, so the task
 * is cancelled when the view model is cleared.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MealTicketViewModel3 : BaseViewModel() {
    val tag: String = ""
    /**
     * The helper is created on first access through the initializer.
     */
    val helper: Lazy<*> = lazy(HelperInitializer.INSTANCE)
    val resultLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun launchTask(data: IdCardData) {
        // The cast is unchecked, so a block that is not this function type fails with
        // ClassCastException at launch.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(
            block = MealTicketTaskBlock(this, data, null) as suspend CoroutineScope.() -> Unit
        )
    }

    companion object {
        const val MAX_ITEMS: Int = 8
    }
}
