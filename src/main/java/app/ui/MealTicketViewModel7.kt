/*
 * Starts meal ticket detail, refresh and option requests, each in its own viewModelScope
 * coroutine, and exposes public LiveData fields for observers.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.model.mealticket.master.MealTicketMergedDetail
import kotlinx.coroutines.launch

class MealTicketViewModel7(private val context: Context) : BaseViewModel2() {
    /**
     * Created once per view model instance and reachable by the helper objects through the view
     * model reference.
     */
    val repository = ResourceKeys()

    val detailLiveData = MutableLiveData<MealTicketMergedDetail>()
    val messageLiveData = MutableLiveData<Any>()
    val statusLiveData = MutableLiveData<OtcPayload>()
    val countLiveData = MutableLiveData<Int>()

    /**
     * Each call launches a new coroutine, so repeated calls can run concurrently, and all of them
     * are cancelled when viewModelScope is cleared.
     */
    fun loadDetail(mealTicketMasterSeq: String, mealTicketNo: String) {
        viewModelScope.launch {
            // The helper gets this view model itself, so it can reach the public LiveData fields.
            MergeDetailCoroutine(this@MealTicketViewModel7, mealTicketMasterSeq, mealTicketNo).run()
        }
    }

    fun refreshTicket(mealTicketMasterSeq: String, mealTicketNo: String) {
        viewModelScope.launch {
            SeparateAllLambda(this@MealTicketViewModel7, mealTicketMasterSeq, mealTicketNo).run()
        }
    }

    fun applyOption(mealTicketMasterSeq: String, accessKey: String, count: Int) {
        viewModelScope.launch {
            MergeMealTicketAction(this@MealTicketViewModel7, mealTicketMasterSeq, accessKey, count).run()
        }
    }
}
