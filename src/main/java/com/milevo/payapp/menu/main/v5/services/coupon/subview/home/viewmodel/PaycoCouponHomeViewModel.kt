/*
 * Loads the coupon home screen page by page and exposes it to the UI as LiveData. Each request
 * goes through the repository in a viewModelScope coroutine, and its status sets the progress,
 * loading, error and confirm-dialog LiveData. A first-page request replaces the shared collections
 * list, while a paging request inserts the new collections before the trailing footer. The
 * canRequest flag stops a new call from starting while one is pending. The stored keyword and
 * category are reused by refresh().
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixdatro.payco.ui.activity.ConfirmActionType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollection
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionFooter
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionNoData
import java.util.Locale
import app.ui.BaseViewModel
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.ConfirmDialogData
import app.ui.CouponCollectionData
import app.ui.CouponCollectionMapper
import app.ui.CouponCollectionType
import app.ui.CouponHomeRepository
import app.ui.CouponHomeResponse
import app.ui.KeySeed
import app.ui.Logger
import app.ui.MaskSeed
import app.ui.OffsetSeed
import app.ui.PairCipher
import app.ui.SaltSeed
import app.ui.StringCipher
import app.ui.TextCipher
import kotlinx.coroutines.launch

class PaycoCouponHomeViewModel : BaseViewModel() {
    companion object {
        @JvmField
        val EMPTY_TEXT: String = StringCipher.decode("", (KeySeed.get() xor 0xffffb210.toInt()).toShort())
        /**
         * Page size; the repository call below passes the literal 5 rather than this constant.
         */
        const val PAGE_SIZE = 5
    }

    /**
     * The same list instance is published again after every change, so observers always get this
     * one mutable list.
     */
    val collections: MutableList<CouponCollection> = ArrayList()
    val collectionsLiveData: MutableLiveData<List<CouponCollection>> = MutableLiveData()
    val filterActiveLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * True only when both the category and the keyword are non-empty; either one alone does not
     * count.
     */
    val hasActiveFilter: Boolean
        get() = this.searchCategory.isNotEmpty() && this.searchKeyword.isNotEmpty()

    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * One-based page requested next; it goes up after each successful response and is set back to
     * 1 by resetCollections.
     */
    private var pageNumber = 1

    private var searchCategory = ""

    private var searchKeyword = ""

    private val repository by lazy { CouponHomeRepository() }

    private var totalCount = 0

    /**
     * Cleared just after a request is launched and set back to true by the SUCCESS and error
     * branches, so requestPaycoCouponHome returns at once while a call is pending.
     */
    private var canRequest = true

    val errorLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Starts again from page 1 with the stored keyword and category, as a first-page request that
     * replaces the whole list.
     */
    fun refresh() {
        this.resetCollections()
        this.requestPaycoCouponHome(this.searchKeyword, this.searchCategory, false)
    }

    fun resetCollections() {
        this.totalCount = 0
        this.pageNumber = 1
        this.collections.clear()
        this.collectionsLiveData.value = this.collections
    }

    /**
     * Only stores the value; a request must be started separately, for example with refresh().
     */
    fun setSearchKeyword(keyword: String) {
        this.searchKeyword = keyword
    }

    fun setCouponCategory(category: String) {
        this.searchCategory = category
    }

    private fun insertCollection(index: Int, collection: CouponCollection) {
        this.collections.add(index, collection)
        this.collectionsLiveData.value = this.collections
    }

    private fun removeCollection(collection: CouponCollection) {
        this.collections.remove(collection)
        this.collectionsLiveData.value = this.collections
    }

    private fun addCollection(collection: CouponCollection) {
        this.collections.add(collection)
        this.collectionsLiveData.value = this.collections
    }

    /**
     * Returns an empty list for null or empty input. Entries the mapper turns into null are
     * skipped, so the result can be shorter than the input. Each kept collection gets its type
     * from its source entry's name.
     */
    private fun mapToCollections(couponCategories: List<CouponCollectionData>?): MutableList<CouponCollection> {
        val collections: MutableList<CouponCollection> = ArrayList()
        if (couponCategories == null || couponCategories.isEmpty()) {
            return  collections
        } else {
            val indices = couponCategories.indices
            for (i in indices) {
                val collection = CouponCollectionMapper.Companion.toCouponCollection(couponCategories[i])
                if (collection != null) {
                    collection.mCollectionType = CouponCollectionType.COUPON_COLLECTION.fromCouponCollectionName(couponCategories[i].name)
                    collections.add(collection)
                }
            }

            return collections
        }
    }

     /**
      * keyword and category go both into the log message and into the repository call. isPaging
      * picks whether the response replaces the list or is added before its footer.
      */
     fun requestPaycoCouponHome(keyword: String?=null, category: String?=null, isPaging: Boolean = false) {
        if(!canRequest)return
        val messagePrefix = TextCipher.decode("", TextCipher.mix(MaskSeed.get(), -23845).toShort())
        val separatorSeed = SaltSeed.get()
        val separatorSeed2 = SaltSeed.get()
        val message = messagePrefix + keyword + PairCipher.decode(
            "",
            (25625.inv() and separatorSeed or (separatorSeed.inv() and 0x6419)).toShort(),
            (590.inv() and separatorSeed2 or (separatorSeed2.inv() and 0x24e)).toShort()
        ) + category

        // Decode the log tag code point by code point
        val offsetSeed = OffsetSeed.get()
        val tagKey = (31519.inv() and offsetSeed or (offsetSeed.inv() and 0x7b1f)).toShort()
        val tagCodes = IntArray("".length)
        val tagIterator = CodePointIterator("")
        var tagLength = 0
        while (tagIterator.hasNext()) {
            val codePoint = tagIterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point's value is shifted by twice the key plus its position, so the value
            // at position 2 gets 2 * tagKey + 2 added. tagLength counts the code points written.
            tagCodes[tagLength] = codec.toCodePoint(tagKey + tagKey + tagLength + codec.toValue(codePoint))
            tagLength++
        }
        Logger.log(String(tagCodes, 0, tagLength), message)

        viewModelScope.launch {
            this@PaycoCouponHomeViewModel.progressLiveData.setValue(true)
            // The full loading indicator shows only for first-page loads, while progressLiveData
            // is set for every request.
            this@PaycoCouponHomeViewModel.loadingLiveData.value = !isPaging
            val response = this@PaycoCouponHomeViewModel.repository.requestCouponHome(this@PaycoCouponHomeViewModel.pageNumber, 5, keyword, category)
            when (response.status) {
                CoroutineApiStatus.SUCCESS -> {
                    canRequest = true
                    this@PaycoCouponHomeViewModel.progressLiveData.value = false
                    this@PaycoCouponHomeViewModel.loadingLiveData.value = false
                    this@PaycoCouponHomeViewModel.errorLiveData.value = false
                    // A missing response body gives a totalCount of 0.
                    this@PaycoCouponHomeViewModel.totalCount = (response.data as CouponHomeResponse?)?.totalCount ?: 0

                    // The page number goes up on any success, even when the body is null or has no
                    // items.
                    this@PaycoCouponHomeViewModel.pageNumber++
                    this@PaycoCouponHomeViewModel.filterActiveLiveData.value = (response.data as CouponHomeResponse?)?.let {
                        val filterState = it.filterState.uppercase(Locale.getDefault())
                        val filterSeed = SaltSeed.get()
                        // The filter counts as active only when the upper-cased filterState equals
                        // the decoded constant; a null body gives false.
                        StringCipher.decode("", ((filterSeed or 0x45b1) and (filterSeed.inv() or 17841.inv())).toShort()) == filterState
                    } ?: false
                    if (!isPaging) {
                        this@PaycoCouponHomeViewModel.collections.clear()
                        this@PaycoCouponHomeViewModel.collectionsLiveData.value = this@PaycoCouponHomeViewModel.collections
                        // With no body, the list stays empty and no footer is added.
                        if (response.data == null) {
                            return@launch
                        }

                        // The list therefore always ends with a footer: either after the mapped
                        // items or after a no-data entry.
                        if ((response.data as CouponHomeResponse).hasItems()) {
                            this@PaycoCouponHomeViewModel.collections.addAll(this@PaycoCouponHomeViewModel.mapToCollections((response.data as CouponHomeResponse).items))
                            this@PaycoCouponHomeViewModel.collectionsLiveData.value = this@PaycoCouponHomeViewModel.collections
                            this@PaycoCouponHomeViewModel.addCollection(CouponCollectionFooter())
                        } else {
                            this@PaycoCouponHomeViewModel.addCollection(CouponCollectionNoData())
                            this@PaycoCouponHomeViewModel.addCollection(CouponCollectionFooter())
                        }

                        return@launch
                    } else {
                        // A paging response that is empty or has no items leaves the list as it
                        // is.
                        if ((response.data as CouponHomeResponse?) == null || !(response.data as CouponHomeResponse?)!!.hasItems()) {
                            return@launch
                        }

                        try {
                            // New items go before the last entry (the footer)
                            var index = let { this@PaycoCouponHomeViewModel.collections.size - 1 }
                            // With [A, B, Footer], size is 3, so index 2 puts the new items before
                            // the footer; an empty list gives -1, which is clamped to 0.
                            index = let { Math.max( index ,0) }
                            val collections = this@PaycoCouponHomeViewModel.mapToCollections((response.data as CouponHomeResponse).items)
                            this@PaycoCouponHomeViewModel.collections.addAll(index, collections)
                            this@PaycoCouponHomeViewModel.collectionsLiveData.value = this@PaycoCouponHomeViewModel.collections
                        } catch (e: Exception) {
                            // A failed page append leaves the current list unchanged
                        }
                        return@launch
                    }
                }
                CoroutineApiStatus.API_ERROR -> {
                    canRequest = true
                     progressLiveData.setValue(false)
                    // Only API_ERROR shows a dialog, built from the response's error and keeping
                    // the activity open; PARSE_ERROR and SERVER_ERROR only set the flags.
                    this@PaycoCouponHomeViewModel.confirmLiveData.value = ConfirmDialogData(response.error, ConfirmActionType.ACTIVITY_NOT_FINISH)
                    this@PaycoCouponHomeViewModel.loadingLiveData.value = false
                    this@PaycoCouponHomeViewModel.errorLiveData.value = true
                }
                CoroutineApiStatus.PARSE_ERROR -> {
                    canRequest = true
                     progressLiveData.setValue(false)
                    this@PaycoCouponHomeViewModel.loadingLiveData.value = false
                    this@PaycoCouponHomeViewModel.errorLiveData.value = true
                }
                CoroutineApiStatus.SERVER_ERROR -> {
                    canRequest = true
                     progressLiveData.setValue(false)
                    this@PaycoCouponHomeViewModel.loadingLiveData.value = false
                    this@PaycoCouponHomeViewModel.errorLiveData.value = true
                }
                else -> return@launch
            }
        }
        // Runs after launch returns, so the flag is cleared for the request just started.
        canRequest = false
    }
}
