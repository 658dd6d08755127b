/*
 * Holds the finance home screen's state in LiveData fields that the screen observes. The refresh
 * and tracking methods each launch a coroutine on viewModelScope and pass this ViewModel to the
 * work they start, so that work stops when the ViewModel is cleared. Helper objects are held as
 * lazy fields and reached through casts. The companion computes two labels once, when it is
 * initialised, and looks up a session token.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.model.home.financev2.notice.Notice
import com.milevo.payapp.model.home.financev2.products.TrackingParams
import com.milevo.payapp.model.home.financev2.products.popularrecommend.PopularBenefitProduct
import com.milevo.payapp.model.home.financev2.products.theme.FinanceThemeProduct
import com.milevo.payapp.model.home.financev2.serviceshortcut.FinanceServiceShortcut
import com.milevo.payapp.model.home.financev2.terms.FinanceIntegratedTermsItem
import com.milevo.payapp.model.home.financev2.usagereport.FinanceHomeUserReport
import kotlinx.coroutines.launch

class FinanceHomeViewModel : BaseViewModel() {

    /**
     * Each helper is resolved on first access only; getTermsRepository and the private getters
     * below cast these fields to interfaces.
     */
    private val objectFactory by lazy { ObjectFactory9 }
    private val newInstanceLambda by lazy { NewInstanceLambda2 }
    private val sharedFactory by lazy { SharedFactory }
    private val commonFactory by lazy { NewCommonFactoryLambda }
    private val loginViewModelFactory by lazy { LoginViewModelFactory3 }
    private val itemSupplier by lazy { ItemSupplier }
    private val createStringTableLambda by lazy { CreateStringTableLambda }
    private val subjectFactory by lazy { SubjectFactory }
    private val providerLambda by lazy { ProviderLambda2 }

    companion object {
        @JvmField
        val PRIMARY_LABEL: String =
            StringDecoder.decode("", (KeySeed.value() xor -27318).toShort())

        @JvmField
        val SECONDARY_LABEL: String = run {
            val key = (ShiftSeed.value() xor 0x3743).toShort()
            val encoded = ""
            // The array is sized by UTF-16 char count, which is never below the code point count,
            // so the loop cannot overrun it.
            val codes = IntArray(encoded.length)
            val iterator = CodePointIterator(encoded)
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                // each code is shifted by three times the key plus its position
                codes[index] = codec.encode(codec.decode(codePoint) + key * 3 + index)
                index++
            }
            // When surrogate pairs are present, fewer slots than the array length get filled, so
            // only the first index entries are used.
            String(codes, 0, index)
        }

        @JvmStatic
        fun getSessionToken(): String = FeatureFlags.getInstance().getPaymentPin() ?: ""

        @JvmStatic
        fun getTermsRepository(viewModel: FinanceHomeViewModel): FinanceTermsRepository {
            // Reading the lazy field here also initialises it if nothing else has.
            return viewModel.providerLambda as FinanceTermsRepository
        }
    }

    /**
     * These are var so the setters can swap in another LiveData; observers attached to the
     * replaced instance get no further updates.
     */
    var pointsLiveData = MutableLiveData<Int>()
    var selectedPointsLiveData = MutableLiveData<Int>()

    /**
     * Only isReady, isLoading, isSubmitting and tracking start with values; the other fields hold
     * none until something sets them.
     */
    val isReadyLiveData = MutableLiveData(true)
    val refreshingLiveData = MutableLiveData<Boolean>()
    val noticesLiveData = MutableLiveData<List<Notice>>()
    val loadingFlagLiveData = MutableLiveData<Boolean>()
    val userReportLiveData = MutableLiveData<FinanceHomeUserReport>()
    val errorLiveData = MutableLiveData<Boolean>()
    val shortcutsLiveData = MutableLiveData<List<FinanceServiceShortcut>>()
    val isLoadingLiveData = MutableLiveData(false)
    val popularBenefitLiveData = MutableLiveData<PopularBenefitProduct>()
    val isSubmittingLiveData = MutableLiveData(false)

    val themeLiveData: MutableLiveData<FinanceThemeProduct> = MutableLiveData()
    val myDataUsageStatusLiveData = MutableLiveData<MyDataUsage.MY_DATA_USAGE_STATUS>()
    val termsLiveData = MutableLiveData<List<FinanceIntegratedTermsItem>>()
    val trackingLiveData = MutableLiveData(false)

    /**
     * Launched on viewModelScope like the other refresh and track calls, so the work is cancelled
     * when the ViewModel is cleared.
     */
    private fun refreshTerms() {
        viewModelScope.launch { FinanceTermsLoader(this@FinanceHomeViewModel) }
    }

    private fun refreshShortcuts() {
        viewModelScope.launch { TermFetchCoroutine(this@FinanceHomeViewModel) }
    }

    private fun refreshProducts() {
        viewModelScope.launch { LoadProductsCoroutine(this@FinanceHomeViewModel) }
    }

    private fun refreshNotices() {
        viewModelScope.launch { NoticeFetchCoroutine(this@FinanceHomeViewModel) }
    }

    private fun refreshThemes() {
        viewModelScope.launch { ListLoadCoroutine2(this@FinanceHomeViewModel) }
    }

    private fun refreshUserReport() {
        viewModelScope.launch { LoadUserReportJob(this@FinanceHomeViewModel) }
    }

    private fun getPopularBenefits(): StringTable10 {
        return createStringTableLambda as StringTable10
    }

    private fun getUserReport(): FinanceTipFetcher {
        return loginViewModelFactory as FinanceTipFetcher
    }

    fun setPointsData(points: MutableLiveData<Int>) {
        pointsLiveData = points
    }

    fun trackEvent(ProtoEvent: String, UserInteractionEvent: String) {
        // Both strings go unchanged to the launched call, together with this ViewModel.
        viewModelScope.launch { ApiCallSuspendLambda(this@FinanceHomeViewModel, ProtoEvent, UserInteractionEvent) }
    }

    fun clearLoadingState() {
        // Resets only trackingLiveData to its initial false; the other loading flags stay as they
        // are.
        trackingLiveData.value = false
    }

    fun getMyDataUsageStatus(): LiveData<MyDataUsage.MY_DATA_USAGE_STATUS> =
        myDataUsageStatusLiveData

    fun trackClick(ConcreteComponent: TrackingParams) {
        viewModelScope.launch { TrackingRequestCoroutine(this@FinanceHomeViewModel, ConcreteComponent) }
    }

    fun setSelectedPoints(points: MutableLiveData<Int>) {
        selectedPointsLiveData = points
    }
}
