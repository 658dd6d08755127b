/*
 * Fetches a meal-ticket bundle in the view-model scope, publishes it through LiveData and sends
 * failures to the error handler.
 */
package app.ui

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.milevo.payapp.menu.mealticket.bundle.model.MealTicketBundle

import kotlinx.coroutines.launch

class MealTicketViewModel4 : BaseViewModel2() {
    val repository = MealTicketConstants()
    val bundleLiveData = MutableLiveData<MealTicketBundle>()

    fun loadBundle(context: Context, publicId: String, status: Int) {
        viewModelScope.launch {
            try {
                val response = repository.fetchBundle(
                    context = context,
                    publicId = publicId,
                    status = status
                )

                // The repository returns a pair: a non-null first is the bundle, otherwise a
                // non-null second is the error. If both are null, nothing is done.
                response.first?.let { bundle ->
                    handleBundleResponse(bundle)
                    // postValue can be called off the main thread, and observers receive the value
                    // on the main thread.
                    bundleLiveData.postValue(bundle)
                } ?: response.second?.let { error ->
                    handleError(error)
                }

            } catch (e: Exception) {
                // Exceptions from the fetch or from either handler end up here.
                handleError(e)
            }
        }
    }
}
