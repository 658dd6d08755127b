/*
 * Holds the meal ticket screen's observable state in LiveData fields and starts each backend task
 * in a coroutine on viewModelScope. Each public method passes this view model, along with its own
 * arguments, to a helper object's run function. The coroutines are cancelled when the view model
 * is cleared. The launch methods do not wait for each other, so two tasks can run at the same
 * time.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.mealticket.home.MealTicketHomeContainerType
import com.milevo.payapp.model.common.dialog.PaycoSimpleNoticeForDialog
import com.milevo.payapp.model.mealticket.MealTicketItemBase
import com.ixdatro.payco.mealticket.home.model.PaycoAppAvailableFeature
import kotlinx.coroutines.launch

class CouponViewModel6 : BaseViewModel2() {

    val repository = ConfigHolder()

    val availableFeature = MutableLiveData<PaycoAppAvailableFeature>()
    val noticeDialog = MutableLiveData<PaycoSimpleNoticeForDialog>()
    val mealTicketItems = MutableLiveData<List<MealTicketItemBase>>()
    val pendingAction = MutableLiveData<OtcPayload>()
    val message = MutableLiveData<String>()
    val loading = MutableLiveData<ActionEvent<Boolean>>()
    val resultCode = MutableLiveData<Int>()
    val selectedIndex = MutableLiveData<Int>()
    /**
     * Starts as SERVICE_ACTIVITY until something posts a different container type.
     */
    val containerType = MutableLiveData(MealTicketHomeContainerType.SERVICE_ACTIVITY)

    fun startTransfer(context: Context, merchantId: String, mealTicketId: String) {
        // The launched Job is not returned, so callers cannot await or cancel one task on its own.
        viewModelScope.launch {
            MealTicketCancelCoroutine.run(this@CouponViewModel6, merchantId, mealTicketId, context)
        }
    }

    fun startPayment(context: Context, ruleId: String, target: String, method: String) {
        viewModelScope.launch {
            CollectMealTicketCoroutine.run(this@CouponViewModel6, ruleId, target, method, context)
        }
    }

    fun sendRequest(context: Context, orderId: String, urlTemplate: String, merchantId: String) {
        viewModelScope.launch {
            FetchBarcodeCoroutine.run(this@CouponViewModel6, orderId, urlTemplate, merchantId, context)
        }
    }

    fun loadPaymentInfo(context: Context) {
        viewModelScope.launch {
            FetchAvailableFeatureCoroutine.run(this@CouponViewModel6, context)
        }
    }

    /**
     * Unlike the other launchers, this one takes no context and passes only this view model to the
     * loader.
     */
    fun reload() {
        viewModelScope.launch {
            MealTicketHomeLoader.run(this@CouponViewModel6)
        }
    }

    fun requestNotice(context: Context, title: String, content: String) {
        viewModelScope.launch {
            GenerateBarcodeCoroutine.run(this@CouponViewModel6, title, content, context)
        }
    }

    companion object {
        const val MAX_VISIBLE_ITEMS = 8

        /**
         * Builds a payload from the device id read through the given context, copying showPrompt
         * into otc and receiveMethod into validSecond.
         */
        @JvmStatic
        fun createState(
            viewModel: CouponViewModel6,
            context: Context,
            showPrompt: String,
            receiveMethod: Int,
        ): OtcPayload {
            return OtcPayload().apply {
                deviceUuid = DeviceIdProvider.getDeviceId(context)
                otc = showPrompt
                validSecond = receiveMethod
            }
        }
    }
}
