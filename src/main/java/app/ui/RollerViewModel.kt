/*
 * Launches meal-ticket merge and retry work as coroutines in viewModelScope, so they are cancelled
 * when the view model is cleared.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.model.mealticket.delivery.MealTicketMergeResult
import kotlinx.coroutines.launch

class RollerViewModel : BaseViewModel2()  {
    val dynamo = AppConstants21()
    var mealMergeResult = MutableLiveData<MealTicketMergeResult>()
    var status = MutableLiveData<Any>()

    /**
     * The block is a MealTicketCollector2 object given this view model, so it can reach the
     * LiveData fields.
     */
    fun merge(context: Context, title: String, mealStart: String) {
        viewModelScope.launch(
            block = MealTicketCollector2(
                vm = this@RollerViewModel,
                title = title,
                mealStart = mealStart,
                context = context
            )
        )
    }

    /**
     * Same pattern as merge, with a MealTicketMergeConfirmLambda block carrying the message and
     * externalTicketId.
     */
    fun retry(context: Context, message: String, externalTicketId: String) {
        viewModelScope.launch(
            block = MealTicketMergeConfirmLambda(
                vm = this@RollerViewModel,
                message = message,
                externalTicketId = externalTicketId,
                context= context
            )
        )
    }
}
