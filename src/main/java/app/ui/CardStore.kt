/*
 * Keeps one AuthToken and a list of at most three TokenInfo2 entries as Gson JSON in
 * EncryptedPrefs, each under a key string computed once per instance. List operations read through
 * loadList, change the loaded entries or a copy, and write the whole list back through saveList,
 * so a change persists only when saveList returns true. Parse and write exceptions inside the try
 * blocks are logged under TAG and become null, an empty list or false.
 */
package app.ui

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CardStore(private val context: Context) {

    /**
     * Lazy, so EncryptedPrefs is only created on the first load or save.
     */
    private val prefs by lazy { EncryptedPrefs(context) }
    /**
     * Each decoded code point is offset by a ShortTable entry, chosen by index modulo table size,
     * XOR (seed + seed + i * step), then re-encoded.
     */
    private val TAG: String = run {
        val seed = (SeedGenerator.getCachedInt() xor 0x23a).toShort()
        val step = (SeedGenerator.getCachedInt() xor 0x673c).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasNext()) {
            val cp = reader.next()
            val codec = GlyphCodec.of(cp)
            val value = codec.decode(cp)
            val key = ShortTable.values[i % ShortTable.values.size]
            codePoints[i] = codec.encode((key.toInt() xor (seed + seed + i * step)) + value)
            i++
        }
        String(codePoints, 0, i)
    }

    private val KEY_SINGLE_CARD = CertificateUtil.decodeStringA("", (KeyTable.getIntValue() xor 0x1ea5).toShort())

    private val KEY_MULTI_CARD: String = run {
        val base = (KeyTable.getIntValue() xor 0x50ec).toShort()
        val offset = (KeyTable.getIntValue() xor 0x37d9).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasNext()) {
            val cp = reader.next()
            val codec = GlyphCodec.of(cp)
            val value = codec.decode(cp)
            // Adds base, offset and the index to each decoded value; no table entry is used for
            // this key.
            codePoints[i] = codec.encode(base + i + value + offset)
            i++
        }
        String(codePoints, 0, i)
    }
    private val KEY_CARD_STATE: String = run {
        val base = (SaltTable.getIntValue() xor 0x7d71).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasNext()) {
            val cp = reader.next()
            val codec = GlyphCodec.of(cp)
            val value = codec.decode(cp)
            val key = ShortTable.values[i % ShortTable.values.size]
            codePoints[i] = codec.encode(value - (key.toInt() xor (base + i)))
            i++
        }
        String(codePoints, 0, i)
    }

    // ===== SINGLE CARD =====
    fun saveCard1Async(card: AuthToken?) {
        // 별도의 Dispatcher에서 비동기로 실행
        CoroutineScope(Dispatchers.Default).launch {
            // Runs in a fresh scope on Dispatchers.Default; the Boolean result and the Job are
            // discarded, so callers cannot learn whether the save worked.
            saveCard1(card)
        }
    }

    /**
     * Locks on this instance; the save methods take no lock.
     */
    @Synchronized
    fun loadCard1(): AuthToken? {
        val json = prefs.loadValue(KEY_SINGLE_CARD)
        return try {
            Gson().fromJson<AuthToken>(json, object : TypeToken<AuthToken>() {}.type)
        } catch (e: Exception) {
            Log2.e.printSend(TAG, CertificateUtil.decodeStringB("", (MaskTable.getIntValue() xor -13250).toShort()), e)
            null
        }
    }

    /**
     * A null card writes null under the key and returns that result; otherwise the JSON is saved,
     * and a false result is logged with the card text appended to failurePrefix.
     */
    fun saveCard1(card: AuthToken?): Boolean {
        val failurePrefix = TextDecoder.decodeWithKeys(
            "",
            (SaltTable.getIntValue() xor 0x181b).toShort(),
            (SaltTable.getIntValue() xor 0x3c28).toShort()
        )
        return try {
            if (card == null) {
                prefs.saveValue(KEY_SINGLE_CARD, null)
            } else {
                val ok = prefs.saveValue(KEY_SINGLE_CARD, Gson().toJson(card))
                if (!ok) { Log2.e.printSend(TAG, failurePrefix + card) }
                ok
            }
        } catch (e: Exception) {
            val seed = (SeedGenerator.getCachedInt() xor 0x8fe).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var i = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val codec = GlyphCodec.of(cp)
                // Each code point is shifted by seed XOR its index before the message is logged
                // with the exception.
                codePoints[i] = codec.encode((seed.toInt() xor i) + codec.decode(cp))
                i++
            }
            Log2.e.printSend(TAG, String(codePoints, 0, i), e)
            false
        }
    }

    // --- single-by-id -------------------------------------------------
    fun getToken(id: String): String {
        // Searches the filtered list, so a missing id and a null token both give an empty string.
        val current = loadList().firstOrNull { it.id == id }
        return current?.token ?: ""
    }

    fun removeById(id: String?): Boolean {
        val listImpl = loadList().toMutableList()
        val matching = listImpl.firstOrNull { it.id == id }
        // Because loadList drops null or blank ids, removeById(null) finds nothing and returns
        // false without writing.
        return if (matching != null && listImpl.remove(matching)) saveList(listImpl) else false
    }

    fun upsert(item: TokenInfo2): Boolean {
        var currentList = loadList()
        // A known id gets its token replaced on the loaded entry itself and the whole list is
        // saved, even when three entries are already stored.
        for (cl1 in currentList) {
            if (cl1.id == item.id) {
                cl1.token = item.token
                return saveList(currentList)
            }
        }
        // At most three entries are kept
        return if (currentList.size < 3) {
            currentList = currentList.toMutableList()
            currentList.add(item)
            saveList(currentList)
        } else {
            false
        }
    }

    fun updateExisting(item: TokenInfo2): Boolean {
        val existingList = loadList()
        for (i in existingList) {
            if (i.id == item.id) {
                i.token = item.token
                return saveList(existingList)
            }
        }
        return false
    }

    fun loadList(): List<TokenInfo2> {
        val json = prefs.loadValue(KEY_MULTI_CARD)
        // Blank stored JSON returns an empty list without calling Gson.
        if (json.isBlank()) return emptyList()
        return try {
            val listToken = object : TypeToken<List<TokenInfo2>>() {}.type
            // Entries whose id is null or blank are dropped, so every returned entry has a
            // non-blank id.
            Gson().fromJson<List<TokenInfo2>>(json, listToken)
                .filter { !it.id.isNullOrBlank() }
        } catch (e: Exception) {
            val base = (OffsetTable.getIntValue() xor -4201).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var i = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val codec = GlyphCodec.of(cp)
                val value = codec.decode(cp)
                codePoints[i] = codec.encode(base + base + i + value)
                i++
            }
            Log2.e.printSend(TAG, String(codePoints, 0, i), e)
            emptyList()
        }
    }

    fun saveList(list: List<TokenInfo2>?): Boolean {
        // Null or empty input clears the key by saving null; this call sits outside the try block,
        // so its exceptions reach the caller.
        if (list == null || list.isEmpty()) return prefs.saveValue(KEY_MULTI_CARD, null)
        return try {
            val ok = prefs.saveValue(KEY_MULTI_CARD, Gson().toJson(list))
            // A false from saveValue is logged without an exception and still returned as false.
            if (!ok) {
                val base = (SaltTable.getIntValue() xor 0x5350).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var i = 0
                while (reader.hasNext()) {
                    val cp = reader.next()
                    val codec = GlyphCodec.of(cp)
                    val value = codec.decode(cp)
                    val key = ShortTable.values[i % ShortTable.values.size]
                    codePoints[i] = codec.encode(((base + base + i) xor key.toInt()) + value)
                    i++
                }
                Log2.e.printSend(TAG, String(codePoints, 0, i))
            }
            ok
        } catch (e: Exception) {
            Log2.e.printSend(TAG, LabelDecoder.decode("", (KeyTable.getIntValue() xor 0x12b3).toShort()), e)
            false
        }
    }
}
