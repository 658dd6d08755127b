/*
 * Holds the UI state for one coupon collection identified by collectionId. loadCollection fetches
 * it through a lazily built repository and publishes it to collectionData, or routes any failure
 * message to showErrorDialog. showErrorDialog clears progress and posts a confirm request, using a
 * resource string when the message is empty.
 */
package app.ui

import com.milevo.payapp.R
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollection
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.launch

class CouponCollectionViewModel(private val collectionId: String) : BaseViewModel() {
    lateinit var collectionSource: CouponCollectionSource

    /**
     * Deferred so the repository is only built when loadCollection first runs, then reused for
     * later loads.
     */
    private val lazyCollection = lazy {
        CouponCollectionRepository()
    }

    val titleData = MutableLiveData("")
    val collectionTypeData = MutableLiveData(CollectionTypes.COUPON_COLLECTION.NONE)

    val bannersData = MutableLiveData<List<CouponCollectionBannerBase>>()
    val collectionData = MutableLiveData<CouponCollection>()

    fun loadCollection() {
        viewModelScope.launch {
            // Any thrown exception is caught here; a null exception message becomes empty, which
            // makes showErrorDialog use the fallback text.
            runCatching { lazyCollection.value.getCouponCollection(collectionId) }
                .onSuccess { collectionData.value = it }
                .onFailure { showErrorDialog(it.message.orEmpty()) }
        }
    }

    fun showErrorDialog(resultMessage: String = "") {
        progress.value = false
        val result = resultMessage.ifEmpty {
            // 서버에서 응답 메시지가 비어 있는 경우 예외 처리
            PaycoApplication.instance.getString(R.string.payco_error_server_nodata)
        }
        showDialogMessage.value = ConfirmRequest(result, ConfirmActionType.DEFAULT)
    }

    companion object {
        @JvmField
        val CONSTANT_TEXT: String = CipherSeed.value().let { seed ->
            StringCipher.decode(
                "",
                ((seed or -26953) and (seed.inv() or 26952)).toShort(),
                (CipherSeed.value() xor -11478).toShort()
            )
        }
    }
}
