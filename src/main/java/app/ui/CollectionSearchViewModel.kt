/*
 * Holds the banner list for a paged collection search and publishes it through LiveData. reload
 * starts a coroutine in viewModelScope that builds an IntegratedSearchLoader from this view model
 * and the query values. applyCollection takes a loaded page, puts a result-count banner first when
 * the offset is 0, stores the next offset and appends the page's banners.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionSearchResultCountBanner
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.IntegratedSearchCollection
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.IntegratedSearchCollectionCouponAdBrand
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.IntegratedSearchCollectionCouponAdProduct
import kotlinx.coroutines.launch

class CollectionSearchViewModel(var keyword: String,
                                         var collectionType: BannerKind.COLLECTION,
                                         var inflow: String,
                                         var offset: Int = 0)
    : BaseViewModel2() {
    val lazyViewState by lazy {  ModifiedFactory }
    val keywordLiveData = MutableLiveData<String>()
    /**
     * Every change is followed by assigning this same instance to bannersLiveData, so observers
     * receive this one mutable list rather than a copy.
     */
    private val banners: MutableList<IntegratedSearchCollectionBannerBase> = ArrayList()
    val bannersLiveData = MutableLiveData<List<IntegratedSearchCollectionBannerBase>>()

    init {
        keywordLiveData.value = keyword
    }

    /**
     * Each parameter defaults to the current property, so reload() repeats the last query;
     * explicit values go to the loader only and leave the stored properties unchanged.
     */
    fun reload(keyword: String = this.keyword,
               collectionTypeName: String = this.collectionType.name,
               inflow: String = this.inflow,
               offset: Int = this.offset) {
        viewModelScope.launch {
            IntegratedSearchLoader(this@CollectionSearchViewModel,
                    keyword, collectionTypeName,
                    inflow, offset)
        }
    }

    private fun resetState() {
        banners.clear()
        bannersLiveData.value = banners
        // Setting offset back to zero makes the next applyCollection treat its page as the first
        // one and insert the count banner.
        offset = 0
    }

    private fun insertBanner(index: Int, banner: IntegratedSearchCollectionBannerBase) {
        banners.add(index, banner)
        bannersLiveData.value = banners
    }

    private fun addBanners(banners: List<IntegratedSearchCollectionBannerBase>) {
        this.banners.addAll(banners)
        bannersLiveData.value = this.banners
    }

    companion object {
        const val EMPTY = ""

        @JvmStatic
        fun applyCollection(
                self: CollectionSearchViewModel,
                collection: IntegratedSearchCollection
        ) { when(collection.collectionType) {
            // Offset is read before it is overwritten: at offset 0 with totalCount 42, nextOffset
            // 20 and 20 banners, the list becomes the count banner plus 20 banners and offset
            // becomes 20, so the next page only appends. A collection of another class under this
            // type throws ClassCastException.
            BannerKind.COLLECTION.COUPON_AD_PRODUCT -> {
                (collection as IntegratedSearchCollectionCouponAdProduct).run {
                    // 첫 페이지인 경우에만 결과 개수 배너를 맨 앞에 추가
                    if (self.offset == 0) {
                        self.insertBanner(0, IntegratedSearchCollectionSearchResultCountBanner(this.totalCount))
                    }

                    self.offset = this.nextOffset
                    // A null list adds nothing, but offset has already advanced.
                    this.mBannerList
                            ?.let { self.addBanners(it) }
                }
            }

            BannerKind.COLLECTION.COUPON_AD_BRAND -> {
                (collection as IntegratedSearchCollectionCouponAdBrand).run {
                    // 첫 페이지인 경우에만 결과 개수 배너를 맨 앞에 추가
                    if (self.offset == 0) {
                        self.insertBanner(0, IntegratedSearchCollectionSearchResultCountBanner(this.totalCount))
                    }

                    self.offset = this.nextOffset
                    this.mBannerList
                            ?.let { self.addBanners(it) }
                }
            }
            else -> Unit
        } }
    }
}
