/*
 * Keeps a short, most-recent-first list of strings in the app's default shared preferences as one
 * separator-joined value. addEntry and removeEntry each read the whole list, rebuild it and write
 * it back through the companion helpers. Every read and write uses the key from resolveKey and is
 * guarded by a single lock object.
 */
package app.ui

import android.preference.PreferenceManager
import android.text.TextUtils
import com.milevo.payapp.PaycoApplication

class RecentSearchStore {

    var currentKey: String

    companion object {
        @JvmStatic
        fun persist(y: RecentSearchStore, text: String) {
            y.saveValue(text)
        }

        @JvmStatic
        fun loadHistory(y: RecentSearchStore): List<String> {
            return y.loadHistoryImpl()
        }
    }

    private fun saveValue(value: String) {
        synchronized(lock) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            PreferenceManager.getDefaultSharedPreferences(PaycoApplication.instance).edit()
                .putString(resolveKey(), value)
                .apply()
        }
    }

    private fun loadHistoryImpl(): List<String> {
        val raw = synchronized(lock) {
            PreferenceManager.getDefaultSharedPreferences(PaycoApplication.instance)
                .getString(resolveKey(), "")
        }
        if (!TextUtils.isEmpty(raw)) {
            // Dropping empty tokens discards the blank piece left after the trailing separator
            // that every write appends.
            return raw!!.split(separator).filter { token -> token.isNotEmpty() }
        }
        return emptyList()
    }

    val defaultKey: String

    /**
     * An empty currentKey falls back to the key built in init.
     */
    fun resolveKey(): String {
        if (currentKey.isEmpty()) {
            return defaultKey
        }
        return currentKey
    }

    fun addEntry(text: String?) {
        if (TextUtils.isEmpty(text)) {
            return
        }

        // Removing the text first moves an existing copy to the front instead of storing it twice.
        removeEntry(text!!)

        val existing = loadHistory(this)
        val current = StringBuilder()
        current.append(text).append(separator)

        var count = 1
        for (item in existing) {
            current.append(item).append(separator)
            count += 1
            // With limit 5, the new text plus at most four older items are kept: count reaches 5
            // after the fourth old item and the loop stops.
            if (count >= limit) {
                break
            }
        }

        persist(this, current.toString())
    }

    fun removeEntry(text: String) {
        if (TextUtils.isEmpty(text)) {
            return
        }

        val existing = loadHistory(this)
        val current = StringBuilder()
        for (item in existing) {
            if (text != item) {
                current.append(item).append(separator)
            }
        }

        persist(this, current.toString())
    }

    val separator: String

    val limit: Int

    val lock: Any

    init {
        // Decodes the built-in preference key.
        val keyBase = (TextSeed.value() xor 0x19fb).toShort()
        val keyOffset = (TextSeed.value() xor 0x425d).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            codes[index] = codec.fromCode(keyBase + index + codec.toCode(ch) - keyOffset)
            index++
        }
        defaultKey = String(codes, 0, index)
        currentKey = ""
        val obj = Object()
        lock = obj
        separator = StringDecoderM.decodeStringB("", (TextSeed.value() xor 0x3101).toShort())
        limit = 5
    }
}
