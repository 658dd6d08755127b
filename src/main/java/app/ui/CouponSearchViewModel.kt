/*
 * Keeps the coupon screen's recent search words and search collections, publishing each through
 * LiveData. saveSearchWord updates the history and hands it to SearchWordHistory2.saveWords. It
 * then calls fetchSearchWords to reload the list from CouponSearchPreferences, and finally starts
 * the repository search. fetchSearchWords parses the stored JSON and falls back to an empty list
 * when the string is empty or parsing fails. The history state and both repositories are created
 * lazily on first use. The private collection helpers change the shared collections list and
 * republish that same list object.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.IntegratedSearchCollection
import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponAssistantKeyword
import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponSearchWord
import java.lang.reflect.Type
import kotlinx.coroutines.launch

class CouponSearchViewModel : BaseViewModel() {
    val collections: MutableList<IntegratedSearchCollection> = ArrayList()
    val collectionsLiveData = MutableLiveData<List<IntegratedSearchCollection>>()
    /**
     * Built on first access through getState and shared by saveSearchWord and fetchSearchWords;
     * fetchSearchWords replaces its searchWords list on every call.
     */
    private val collectionStateLazy: Lazy<SearchWordHistory2> = lazy {
        SearchWordHistory2()
    }

    companion object {
        const val TAG = ""

        private fun getState(self: CouponSearchViewModel): SearchWordHistory2 =
            self.collectionStateLazy.value
    }

    private val searchStateLazy: Lazy<CouponSearchRepository> = lazy {
        CouponSearchRepository()
    }
    private val keywordRepositoryLazy: Lazy<CouponKeywordRepository> = lazy {
        CouponKeywordRepository()
    }
    /**
     * Backing list for searchWordsLiveData; fetchSearchWords clears and refills it, so observers
     * always receive this same instance.
     */
    private val searchWords: MutableList<PaycoCouponSearchWord> = ArrayList()
    val searchWordsLiveData = MutableLiveData<List<PaycoCouponSearchWord>>()
    val assistantKeywordsLiveData = MutableLiveData<List<PaycoCouponAssistantKeyword>>()

    fun saveSearchWord(
        _keyword: String,
        _categoryName: String = "",
        _collectionId: String = "",
    ) {
        SessionState.setCurrentValue(_keyword)
        val state: SearchWordHistory2 = getState(this)
        val wordPreference = PaycoCouponSearchWord(_keyword)
        // Ensures a mutable list exists before the add at index 0; a null or empty list is swapped
        // for a new ArrayList.
        if (state.searchWords.isNullOrEmpty()) {
            state.searchWords = ArrayList()
        }
        // A keyword that containsWord already finds is not added a second time.
        if (!SearchWordHistory2.containsWord(state, wordPreference)) {
            state.searchWords.add(0, wordPreference)
        }
        // Sorting runs after insertion, so the new word's final position is decided by
        // SearchWordComparator rather than by being inserted first.
        state.searchWords.sortWith(SearchWordComparator())

        if (state.searchWords.isNullOrEmpty()) {
            state.searchWords = ArrayList()
        }
        // keep at most 10 recent search words
        if (state.searchWords.size > 10) {
            val searchWordList = state.searchWords
            val numSearchWords = searchWordList.size
            searchWordList.removeAt(numSearchWords - 1)
            SearchWordHistory2.saveWords(state, state.searchWords)
        }
        SearchWordHistory2.saveWords(state, state.searchWords)
        // Reloads from preferences so searchWordsLiveData reflects the stored history instead of
        // the in-memory state.
        fetchSearchWords()
        AppLogger.d(TAG, "" + _keyword)
        // The search runs asynchronously after the history work, and viewModelScope cancels it
        // when the view model is cleared.
        viewModelScope.launch {
            searchStateLazy.value.search(_keyword, _categoryName, _collectionId)
        }
    }

    fun loadPopularCoupons() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, which allows assigning LiveData.value
            // directly here.
            assistantKeywordsLiveData.value = keywordRepositoryLazy.value.fetchPopularKeywords()
        }
    }

    fun fetchSearchWords() {
        searchWords.clear()
        val searchWordList = searchWords
        val state = getState(this)
        val jsonString = CouponSearchPreferences.getInstance().searchWordsJson
        AppLogger.d(TAG, "" + jsonString)
        val words: MutableList<PaycoCouponSearchWord>
        // An empty stored string yields an empty history without attempting to parse.
        if (jsonString.isEmpty()) {
            words = ArrayList()
            state.searchWords = words
        } else {
            words = try {
                // The TypeToken preserves the generic element type, so Gson builds
                // PaycoCouponSearchWord objects rather than maps.
                val type: Type = object : TypeToken<List<PaycoCouponSearchWord>>() {}.type
                // The !! turns a null parse result into an exception, which the catch below
                // handles by falling back to an empty list.
                GsonUtil.fromJson<MutableList<PaycoCouponSearchWord>>(jsonString, type)!!
            } catch (e: Exception) {
                AppLogger.e(TAG, e.message, e)
                ArrayList()
            }
            state.searchWords = words
        }
        searchWordList.addAll(words)
        searchWordsLiveData.value = searchWords
    }

    /**
     * Each collection helper changes the shared list in place and then publishes the same list
     * object to collectionsLiveData.
     */
    private fun insertCollection(index: Int, collection: IntegratedSearchCollection) {
        collections.add(index, collection)
        collectionsLiveData.value = collections
    }

    private fun addCollection(collection: IntegratedSearchCollection) {
        collections.add(collection)
        collectionsLiveData.value = collections
    }

    private fun removeCollection(collection: IntegratedSearchCollection) {
        collections.remove(collection)
        collectionsLiveData.value = collections
    }

    private fun addCollections(index: Int, collectionList: List<IntegratedSearchCollection>) {
        collections.addAll(index, collectionList)
        collectionsLiveData.value = collections
    }
}
