/*
 * Keeps an in-memory list of search words and stores it as a JSON string through a config
 * singleton. loadWords reads that string and replaces the list, while removeWord and saveWords
 * write the current list back. upsertWord updates an existing entry in place, and compareByTime
 * gives a sort order that puts newer entries first.
 */
package app.ui

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponSearchWord
import java.lang.reflect.Type

class SearchWordHistory2 {
    @JvmField
    var searchWords: MutableList<PaycoCouponSearchWord> = mutableListOf()

    fun loadWords(): MutableList<PaycoCouponSearchWord> {
        val cached = ServerUrlConfig.getInstance().getApiPath()
        ErrorLogger.info("", "" + cached)
        if (cached.isEmpty()) {
            searchWords = mutableListOf()
        } else {
            // Any parse failure is logged and gives an empty list, including a null result hitting
            // the non-null assertion.
            searchWords = try {
                val type: Type = object : TypeToken<MutableList<PaycoCouponSearchWord>>() {}.type
                JsonParser2.fromJson12<MutableList<PaycoCouponSearchWord>>(cached, type)!!
            } catch (e: Exception) {
                ErrorLogger.logError("", e.message, e)
                mutableListOf()
            }
        }
        return searchWords
    }

    fun removeWord(coupon: PaycoCouponSearchWord): Boolean {
        var removed = false
        // An empty list returns false without writing. Otherwise it returns true whether or not
        // the word was present, unless saving throws.
        if (searchWords.isNotEmpty()) {
            try {
                searchWords.remove(coupon)
                saveWords(this, searchWords)
                removed = true
            } catch (e: Exception) {
            }
        }
        return removed
    }

    private fun indexOf(word: PaycoCouponSearchWord): Int {
        return searchWords.indexOf(word)
    }

    companion object {
        const val maxSize = 10
        const val KEY = ""

        @JvmStatic
        fun upsertWord(aj: SearchWordHistory2, word: PaycoCouponSearchWord): Boolean {
            if (aj.searchWords.isEmpty()) {
                aj.searchWords = mutableListOf()
            }
            var replaced = false
            // Entries match on word text alone: a matching entry takes the new time, and nothing
            // is added when no entry matches.
            for (i in 0 until aj.searchWords.size) {
                if (aj.searchWords[i].mSearchWord == word.mSearchWord) {
                    aj.searchWords[i].mTime = word.mTime
                    replaced = true
                    break
                }
            }
            return replaced
        }

        @JvmStatic
        fun saveWords(aj: SearchWordHistory2, words: List<PaycoCouponSearchWord>) {
            val wordsJson = Gson().toJson(words)
            ErrorLogger.info("", "" + wordsJson)
            ServerUrlConfig.getInstance().putString("", wordsJson)
        }

        @JvmStatic
        fun compareByTime(w1: PaycoCouponSearchWord, w2: PaycoCouponSearchWord): Int {
            return when {
                w1.getTime2() > w2.mTime -> -1
                w1.mTime < w2.mTime -> 1
                else -> 0
            }
        }
    }

    fun saveWords(words: List<PaycoCouponSearchWord> = emptyList()) {
        saveWords(this, words)
    }
}
