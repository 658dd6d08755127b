/*
 * Holds the coupon, gift, status, result and error LiveData for the coupon share screen, and
 * starts its network work. Each public action launches a helper coroutine object in viewModelScope
 * and passes this view model in, so the helper can reach its repository and holders. Those holders
 * are swapped out through the setters rather than updated in place. viewModelScope cancels any
 * running helper when the view model is cleared.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CouponSharePointViewModel : BaseViewModel() {
    /**
     * Lazy, so the repository is only obtained the first time something reads it.
     */
    private val repository: RemoteApiRepository by lazy { InjectAdapter4.provideRepository() }
    private var couponData = MutableLiveData<AuthErrorEvent>()
    private var giftData = MutableLiveData<TermsGroup2>()
    private var statusData = MutableLiveData<AgreementStep>()
    private var resultData = MutableLiveData<Any>()
    private var errorData = MutableLiveData<ConfirmDialogData2>()

    fun submitCoupons(merchantNo: String, couponNoList: List<String>) {
        viewModelScope.launch { TermsLoadCoroutine2(this@CouponSharePointViewModel, merchantNo, couponNoList).execute() }
    }

    fun loadDetail(brandId: String) {
        // The helper object itself is the coroutine block, so it must be a suspending function
        // that takes a CoroutineScope receiver.
        viewModelScope.launch(block = ApiRequestCoroutine2(this, brandId))
    }

    fun setGiftData(result: MutableLiveData<TermsGroup2>) {
        // This replaces the holder instead of posting a value, so observers still attached to the
        // old instance see nothing new.
        giftData = result
    }

    fun setStatusData(result: MutableLiveData<AgreementStep>) {
        statusData = result
    }

    fun setErrorData(errorData: MutableLiveData<ConfirmDialogData2>) {
        this.errorData = errorData
    }

    fun refresh() {
        viewModelScope.launch { ApiRequestCoroutine8(this@CouponSharePointViewModel).run() }
    }

    fun setCouponData(result: MutableLiveData<AuthErrorEvent>) {
        couponData = result
    }

    fun setResultData(result: MutableLiveData<Any>) {
        resultData = result
    }

    fun load() {
        viewModelScope.launch { FetchDataCoroutine4(this@CouponSharePointViewModel).runFetch() }
    }
}
