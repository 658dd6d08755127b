/*
 * Holds the state of one coupon's detail screen, fetched through the repository and published as
 * LiveData. Each request method launches a coroutine in viewModelScope. It stores a success body
 * in its holder and leaves state unchanged on error responses. requestSerial and requestBarcode
 * patch the detail object that requestCoupon loaded, so that detail has to be loaded first.
 * isUsable combines the detail with the coupon-use result, and observeCount animates a count based
 * on that result's payAmt.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.coupon.renewal.model.MyCouponDetail
import com.milevo.payapp.menu.coupon.renewal.types.CouponSerialType
import com.milevo.payapp.menu.coupon.renewal.types.CouponState
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CouponDetailViewModel : BaseViewModel() {

    private val repository: CouponRepository2 by lazy {
        RepositoryFactory4.getInstance()
    }

    private val _couponDetail: MutableLiveData<MyCouponDetail> = MutableLiveData()
    val couponDetail: LiveData<MyCouponDetail>
        get() = _couponDetail

    private val _message: MutableLiveData<String> = MutableLiveData()
    val message: LiveData<String>
        get() = _message

    val _valid: MutableLiveData<Boolean> = MutableLiveData()
    val isValid: LiveData<Boolean>
        get() = _valid

    private val _couponInfo: MutableLiveData<PaymentResult> = MutableLiveData()
    val couponInfo: LiveData<PaymentResult>
        get() = _couponInfo

    private val _count: MutableLiveData<Int> = MutableLiveData()
    val count: LiveData<Int>
        get() = _count

    val _state: MutableLiveData<CouponState> = MutableLiveData()
    val state: LiveData<CouponState>
        get() = _state

    var dimRatio: Float = 0.4f

    /**
     * Holds the coroutine started by the latest observeCount call; each call replaces the earlier
     * reference.
     */
    private var job: Job? = null

    /**
     * True when the coupon-use result has a non-blank message, or when a serial number exists and
     * the serial type is BARONLY or BARCODE. Missing fields count as empty strings, so with
     * nothing loaded it returns false.
     */
    fun isUsable(): Boolean {
        val type = _couponDetail.value?.serialType
        val serialNo = _couponDetail.value?.serialNo ?: EMPTY_STRING
        val status = _couponInfo.value?.message ?: EMPTY_STRING

        return (status.isNotBlank() || (serialNo.isNotBlank() && (type == CouponSerialType.BARONLY || type == CouponSerialType.BARCODE)))
    }

    fun requestCoupon(platformId: String, couponId: String) {
        viewModelScope.launch {
            when (val response = repository.requestCouponDetail(platformId, couponId)) {
                is ApiSuccessResponse -> {
                    _couponDetail.value = response.body.response
                }
                is ApiErrorResponse -> {}
            }
        }
    }

    fun requestSerial(platformId: String, couponId: String) {
        viewModelScope.launch {
            // On success the serial number is written into the already loaded detail object; if
            // requestCoupon has not yet set a detail, the ?. call drops the value.
            when (val response = repository.requestSerialAndBarcode(platformId, couponId)) {
                is ApiSuccessResponse -> _couponDetail.value?.serialNo = response.body.response
                is ApiErrorResponse -> {}
            }
        }
    }

    fun requestBarcode(platformId: String, couponId: String) {
        viewModelScope.launch {
            // Likewise patches only the barcode buffer of the loaded detail, and does nothing
            // without one.
            when (val response = repository.requestBarcodeBuffer(platformId, couponId)) {
                is ApiSuccessResponse -> _couponDetail.value?.barcodeBuffer = response.body.response.barcodeBuffer
                is ApiErrorResponse -> {}
            }
        }
    }

    fun requestCouponUse(u1: String, u2: String) {
        viewModelScope.launch {
            when (val response = repository.requestCouponUse(u1, u2)) {
                is ApiSuccessResponse -> _couponInfo.value = response.body.response
                is ApiErrorResponse -> {}
            }
        }
    }

    fun requestCancel(sn: String, ft: String) {
        viewModelScope.launch {
            when (val response = repository.requestCancel(sn, ft)) {
                is ApiSuccessResponse -> {
                    _message.value = response.body.message
                    _valid.value = response.body.isSuccess()
                }
                is ApiErrorResponse -> {}
            }
        }
    }

    fun observeCount(cnt : Int) {
        Log2.print("", "")
        job = viewModelScope.launch {
            // Runs cnt minus payAmt steps, with payAmt counted as 0 when there is no result; a
            // zero or negative difference runs none. Step i waits i*200 ms, so cnt 3 with no
            // result waits 0, 200 and 400 ms.
            repeat(cnt - (_couponInfo.value?.payAmt ?: 0)) {
                // Each step first signals BeforeAdd, then after the delay AfterAdd(i+1), and count
                // takes that AfterAdd's progress.
                _state.value = CouponState.BeforeAdd
                val position = CouponState.AfterAdd(it + 1)
                val delayTime = it.toLong() * 200
                delay(delayTime)
                _state.value = position
                _count.value = position.progress
            }
        }
    }

    companion object {
        const val EMPTY_STRING = ""
    }
}
