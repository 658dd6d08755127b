package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollection
import com.milevo.payapp.model.home.targetcoupon.clickreward.ClickRewardPointStatus
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.launch

class CouponHomeViewModel : BaseViewModel() {

    // 로딩 상태 라이브 데이터
    val loadingLiveData = MutableLiveData<Boolean>()

    // 현재 표시 중인 쿠폰 모음 목록 라이브 데이터
    val collectionsLiveData = MutableLiveData<List<CouponCollection>>()

    val emptyLiveData = MutableLiveData<Boolean>()

    val errorLiveData = MutableLiveData<Boolean>()

    // 클릭 리워드 포인트 상태 라이브 데이터
    val clickRewardLiveData = MutableLiveData<ClickRewardPointStatus>()

    // 쿠폰 모음 목록 버퍼 (collectionsLiveData 로 그대로 전달됨)
    private val mCollections = mutableListOf<CouponCollection>()

    private var couponCode: String = ""

    private var secondaryCode: String = ""

    var selectedIndex: Int = 0

    // openBanner 로 전달된 배너를 담아둠
    var selectedBanner: CouponCollectionBannerBasic? = null

    val collectionRepository by lazy(CollectionRepositoryInitializer.instance)

    val clickRewardRepository by lazy(ClickRewardRepositoryInitializer.instance)

    private var pageNumber: Int = 1

    // true 일 때만 requestCollections 가 요청을 시작하고, 시작하면 false 로 바뀜
    private var hasMore: Boolean = true

    companion object {
        const val PAGE_SIZE = 5

        const val DEFAULT_TEXT = ""
    }

    // 두 코드가 모두 설정되어 있을 때만 true
    val isClickRewardInitializable: Boolean
        get() = secondaryCode.isNotEmpty() && couponCode.isNotEmpty()

    /**
     * 결제 PIN 이 이미 있으면 바로 쿠폰 모음을 요청하고, 없으면 코루틴에서 처리
     */
    fun loadIfNeeded() {
        val paymentPin = UserInfoManager.getInstance().paymentPin as CharSequence?
        if (!paymentPin.isNullOrEmpty()) {
            requestCollections()
            return
        }
        viewModelScope.launch { requestCollections() }
    }

    /**
     * 상태를 초기화한 뒤 현재 코드로 쿠폰 목록을 다시 가져옵니다
     */
    fun refresh() {
        resetState()
        requestCollections(couponCode, secondaryCode, isShowLoading = false)
    }

    fun setCouponCode(code: String) {
        couponCode = code
    }

    fun setSecondaryCode(code: String) {
        secondaryCode = code
    }

    /**
     * 선택 인덱스, 페이지 번호, 쿠폰 모음 목록 초기화
     */
    fun resetState() {
        selectedIndex = 0
        pageNumber = 1
        mCollections.clear()
        collectionsLiveData.value = mCollections
    }

    private fun addCollection(collection: CouponCollection) {
        mCollections.add(collection)
        collectionsLiveData.value = mCollections
    }

    /**
     * 지정한 위치에 쿠폰 모음을 끼워 넣음
     */
    private fun insertCollection(index: Int, collection: CouponCollection) {
        mCollections.add(index, collection)
        collectionsLiveData.value = mCollections
    }

    /**
     * 쿠폰 모음을 목록에서 삭제
     */
    private fun removeCollection(collection: CouponCollection) {
        mCollections.remove(collection)
        collectionsLiveData.value = mCollections
    }

    // 응답 목록을 쿠폰 모음으로 변환하고, 변환되지 않은 항목은 건너뜀
    private fun toCouponCollections(list: List<CollectionResponse>?): List<CouponCollection> {
        val result = ArrayList<CouponCollection>()
        if (!list.isNullOrEmpty()) {
            for (i in 0 until list.size) {
                val collection = CouponCollectionMapper.toCouponCollection(list[i])
                if (collection != null) {
                    collection.mCollectionType = CouponCollectionType.COUPON_COLLECTION.fromCouponCollectionName(list[i].collectionName)
                    result.add(collection)
                }
            }
        }
        return result
    }

    /**
     * 진행 중인 요청이 없을 때만 쿠폰 모음 요청을 시작
     */
    fun requestCollections(providedCode: String? = null, providedSecondary: String? = null, isShowLoading: Boolean = false) {
        if (hasMore) {
            val message = "" + providedCode + TextCipher.decode(
                "",
                (CipherSeed.get() xor -11307).toShort(),
                (CipherSeed.get() xor -31531).toShort()
            ) + providedSecondary
            Logger2.log("", message)
            viewModelScope.launch {
                if (isShowLoading) {
                    loadingLiveData.value = true
                }
            }
            hasMore = false
        }
    }

    /**
     * 배너를 선택해 두고 코루틴에서 처리
     */
    fun openBanner(
        bannerBasic: CouponCollectionBannerBasic,
        bannerType: CouponCollectionBannerAdapter4,
        collectionId: String = StringCipher.decode(
            "",
            (CipherSalt.get() xor 0x7a33).toShort(),
            (CipherSalt.get() xor 0x3d8c).toShort()
        )
    ) {
        Log2.print("", StringCipher.decodeWithKey("", (CipherNonce.get() xor 0xc20).toShort()) + bannerBasic)
        selectedBanner = bannerBasic
        viewModelScope.launch {
            requestCollections(couponCode, secondaryCode, false)
        }
    }
}
