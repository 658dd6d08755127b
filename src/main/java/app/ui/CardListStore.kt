/*
 * Loads card summaries grouped by type from a stored JSON string and offers lookups over them. The
 * store extends BaseDialog, sets encryptValues at construction and supplies its own prefs name.
 * refresh() reads the value saved under serviceKey, logs it, and parses it into cardsByType. An
 * empty value or any parsing error leaves an empty map. The companion's getCardsOf and findCard
 * read that map, so until refresh() runs they see no cards.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.toast.logger.Log2

class CardListStore(
    val appContext: Context,
    val serviceKey: String,
) : BaseDialog(appContext) {

    companion object {
        // String constants are decoded at runtime from an encoded form.
        val keyPrefix: String = run {
            val seed = CipherSeed.value()
            val seed2 = CipherSeed.value()
            StringDecoderF.decodeString("", (seed xor 0x340d).toShort(), (seed2 xor 0x59e0).toShort())
        }
        val prefsFileName: String = run {
            // Each output code is the decoded input code plus the key XORed with its position, so
            // the same character shifts by a different amount at each index.
            val key = (CipherSalt.value() xor -8029).toShort().toInt()
            val codes = IntArray("".length)
            val text = EncodedText("")
            var index = 0
            while (text.hasMore()) {
                val code = text.nextCode()
                val codec = CharCodec.of(code)
                codes[index] = codec.encode(codec.decode(code) + (key xor index))
                index++
            }
            String(codes, 0, index)
        }

        @JvmStatic
        fun create(context: Context, type: String): CardListStore = factory.newLoader(context, type)

        val factory = LoaderFactory(null)

        /**
         * Never returns null: a missing type or a throwing lookup both yield a new empty list.
         */
        fun getCardsOf(store: CardListStore, type: String): List<SummaryItem> = try {
            store.cardsByType[type] ?: ArrayList()
        } catch (e: Exception) {
            ArrayList()
        }

        /**
         * Scans in list order and returns the first item whose bannerSeq equals type, or null for
         * an empty list or no match; the store argument is not read.
         */
        fun findCard(store: CardListStore, list: List<SummaryItem>, type: String): SummaryItem? {
            if (list.isEmpty()) {
                return null
            }
            val iterator: Iterator<SummaryItem> = list.iterator()
            var result: SummaryItem? = null
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.bannerSeq == type) {
                    result = next
                    break
                }
            }
            return result
        }
    }

    /**
     * Keeps insertion order and is replaced as a whole by refresh(), never mutated in place.
     */
    var cardsByType: Map<String, List<SummaryItem>> = LinkedHashMap()

    init {
        encryptValues = true
    }

    override fun getPrefsName(): String {
        val mask = CipherMask.value()
        return TextDecoder.decode("", (mask xor -23337).toShort())
    }

    fun refresh() {
        // Log prefix, decoded at runtime.
        val shift = (CipherShift.value() xor -31527).toShort().toInt()
        val codes = IntArray("".length)
        val text = EncodedText("")
        var index = 0
        while (text.hasMore()) {
            val code = text.nextCode()
            val codec = CharCodec.of(code)
            // The shift here is three times the key plus the index, not the XOR used for
            // prefsFileName.
            codes[index] = codec.encode(codec.decode(code) + (shift + shift + shift + index))
            index++
        }
        val logPrefix = String(codes, 0, index)
        val rawJson = getString(appContext, serviceKey, "")
        // Clearing here instead of returning early with the old map drops stale cards once the
        // stored value is emptied.
        if (rawJson.isEmpty()) {
            cardsByType = LinkedHashMap()
            return
        }
        val offset = CipherOffset.value()
        val offset2 = CipherOffset.value()
        val logTag = LabelDecoder.decode("", (offset xor -2412).toShort(), (offset2 xor -14493).toShort())
        val mask = CipherMask.value()
        val mask2 = CipherMask.value()
        val logSeparator = MessageDecoder.decode("", (mask xor -14648).toShort(), (mask2 xor -4199).toShort())
        // Both the debug log and the parse sit inside the try, so a failure in either leaves
        // cardsByType empty.
        try {
            Log2.d.print(logTag, logPrefix + serviceKey + logSeparator + rawJson)
            val typePool = MileageSummaryListType()
            val gson = JsonParser2.fromJson(rawJson, typePool.type)
            cardsByType = gson as Map<String, List<SummaryItem>>
        } catch (e: Exception) {
            cardsByType = LinkedHashMap()
        }
    }
}
