/*
 * Backs a search screen by holding LiveData lists for results, suggestions and keyword groups, and
 * hands loading and saved-history updates to the FeatureFlags singleton inside viewModelScope
 * coroutines. Recent keywords come from one saved string, which is split on a decoded separator,
 * capped at recentLimit entries and turned into RECENT-type FeedItem rows. searchKeyword strips
 * the separator from the input, logs an analytics event, then saves and loads the keyword.
 * removeKeyword rebuilds the recent list from history without the keyword before it updates
 * storage.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Decodes an obfuscated literal, applying [transform] to each character value and its index. */
private inline fun decodeString(encoded: String, transform: (value: Int, index: Int) -> Int): String {
    // The array is sized to the char count, which is never smaller than the code point count, so
    // it cannot overflow.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.forCodePoint(codePoint)
        // Each value is taken through the codec for its code point, transformed with its position,
        // and turned back through the same codec.
        codePoints[index] = codec.fromValue(transform(codec.toValue(codePoint), index))
        index++
    }
    // Only the first index slots are filled, so the string is built from exactly those.
    return String(codePoints, 0, index)
}

class SearchViewModel2 : BaseViewModel2() {

    /**
     * The service is created on first access, through getApiService or otherwise, and then reused.
     */
    private val apiService by lazy { NewInstanceFactory2.createService(ApiRequests3::class.java) }

    val spanCount = 5
    val gridSpacing = 7

    /** Max number of recent keywords shown. */
    val recentLimit = 10

    val pageSize = 5

    companion object {
        const val MAX_VISIBLE = 8
    }

    fun getApiService(): ApiRequests3 = apiService

    val searchResults = MutableLiveData<List<FeedItem>>()

    val suggestions = MutableLiveData<List<FeedItem>>()

    val keywordHistory = MutableLiveData<List<FeedItem>>()
    val popularKeywords = MutableLiveData<List<FeedItem>>()
    val relatedKeywords = MutableLiveData<List<FeedItem>>()

    val selectedIndex = MutableLiveData<Int>()
    val resultCount = MutableLiveData<Int>()

    val recentKeywords = MutableLiveData<List<FeedItem>>()

    /**
     * The double-bang throws if no history is stored. An empty history returns an empty list
     * early, because the return exits the whole function.
     */
    private fun parseRecentKeywords(): MutableList<FeedItem> {
        val csv = FeatureFlags.getInstance().getSearchHistory()!!.ifEmpty {
            return mutableListOf()
        }
        // Empty pieces between adjacent separators are kept as entries. With 12 saved entries,
        // only the first 10 survive, getting positions 0 to 9 and a totalCount of 10.
        val recent = csv
            .split(*arrayOf(separator), ignoreCase = false, limit = 0)
            .filterIndexed { idx, _ -> idx < recentLimit }
        val size = recent.size
        return recent
            .mapIndexed { idx, kw ->
                FeedItem(
                    keywordText = kw,
                    id = kw,
                    viewType = ClickState.ViewType.RECENT,
                    position = idx,
                    totalCount = size
                )
            }
            .toMutableList()
    }

    /** Replaces the recent entries with the saved history, keeping all other items. */
    fun removeRecentItems() {
        // Fresh RECENT rows come first and every non-RECENT item already present is appended after
        // them. This throws if recentKeywords was never set.
        val current = parseRecentKeywords()
        current.addAll(recentKeywords.value!!.filter { it.viewType != ClickState.ViewType.RECENT })
        recentKeywords.value = current
    }

    fun removeKeyword(
        keyword: String
    ) {
        viewModelScope.launch {
            synchronized(this@SearchViewModel2::separator) {
                // Every entry with matching text is dropped, and the survivors keep their original
                // position and totalCount. Removing the middle of three entries leaves positions 0
                // and 2 with a totalCount of 3.
                val updated = parseRecentKeywords().filter { it.keywordText != keyword }
                recentKeywords.value = updated.toMutableList()
            }
            FeatureFlags.getInstance().updateSavedList(separator, keyword)
        }
    }

    private fun saveKeyword(keyword: String) {
        viewModelScope.launch {
            FeatureFlags.getInstance().updateSavedList(keyword, separator)
        }
    }

    fun searchKeyword(
        keyword: String
    ) {
        // Blank input, or input made only of separators, returns before anything is logged or
        // saved, and removing the separator keeps one keyword from splitting into two entries.
        val cleaned = keyword.trim().replace(separator, "")
        if (cleaned.isEmpty()) return
        val paramKey = (SaltSource.value() xor 0x1b2f).toShort().toInt()
        // The bundle holds one string parameter: the raw keyword, not the cleaned one, with a
        // decoded substring removed.
        val params = Bundle().apply {
            putString(
                decodeString("") { value, index -> value + (paramKey + paramKey + paramKey + index) },
                keyword.replace(
                    oldValue = SingleKeyDecoder.decode("", (TweakSource.value() xor 0x47cc).toShort()),
                    newValue = "", ignoreCase = false
                )
            )
        }
        val eventKey = (ShiftSource.value() xor 0x34bd).toShort().toInt()
        val eventOffset = (ShiftSource.value() xor 0x5e73).toShort().toInt()
        Analytics.logEventWithParams(
            decodeString("") { value, index -> value - (eventKey + index) + eventOffset },
            params
        )
        // Saving and loading run as two independent coroutines, and neither waits for the other.
        viewModelScope.launch {
            FeatureFlags.getInstance().updateSavedList(cleaned, separator)
        }
        viewModelScope.launch {
            FeatureFlags.getInstance().MenuLoadCoroutine(cleaned)
        }
    }

    fun loadSuggestions() {
        viewModelScope.launch {
            // Whatever this call returns is not used here.
            FeatureFlags.getInstance().fetchSuggestions()
        }
    }

    fun filterByViewType(viewType: ClickState.ViewType) {
        viewModelScope.launch {
            FeatureFlags.getInstance().getViewTypeList(viewType)
        }
    }

    fun loadItems() {
        viewModelScope.launch {
            // The loaded data is not assigned to any LiveData in this method.
            FeatureFlags.getInstance().allMenuLoader()
        }
    }

    /** Delimiter of the saved keyword history. */
    private val separator = (SaltSource.value() xor 0x7692).toShort().toInt().let { key ->
        decodeString("") { value, index -> value + (key xor index) }
    }
}
