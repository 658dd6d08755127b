/*
 * Stores gift receivers as JSON in preferences and reads them back through one shared instance.
 * addReceivers merges new receivers ahead of stored ones, drops repeated phone numbers and passes
 * the result to saveReceivers, which serializes and writes it. loadReceivers parses the stored
 * JSON again and falls back to an empty list. Keys, tags and log prefixes are decoded at run time
 * from seeded values.
 */
package app.ui

import android.text.TextUtils
import com.google.gson.GsonBuilder
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.model.giftshop.GiftReceiverPerson

class GiftReceiverStore : PrefsCache(PaycoApplication.instance) {

    companion object {
        const val DEFAULT_COUNT = 0

        // The string constants are stored encoded and decoded once at class load.
        @JvmField
        val TAG_PREFIX: String = TextCipher.decode("", (SeedRing.current() xor 0x4dc7).toShort())

        @JvmField
        val TAG: String = run {
            // Each code point moves within its glyph range by an amount built from the two seeded
            // values and its position i, so one character decodes differently at different
            // positions.
            val base = (SeedTable.current() xor 0x1f1a).toShort()
            val shift = (SeedTable.current() xor 0x6d42).toShort()
            // Sized by UTF-16 length, which is at least the code-point count, so String(codes, 0,
            // i) below uses only the filled slots.
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val glyph = GlyphMap.of(cp)
                codes[i] = glyph.fromIndex(glyph.toIndex(cp) + base + i - shift)
                i++
            }
            String(codes, 0, i)
        }

        @JvmField
        val TAG_SUFFIX: String = NameCipher.decode("", (SeedVault.current() xor 0x8aef).toShort())

        @JvmStatic
        fun getInstance(): GiftReceiverStore = synchronized(GiftReceiverStore::class.java) {
            sInstance
        }

        private val sInstance: GiftReceiverStore by lazy { GiftReceiverStore() }
    }

    override fun getPrefsName(): String {
        return WordCipher.decode("", (SeedChain.current() xor 0x9f86).toShort())
    }

    fun addReceivers(receivers: List<GiftReceiverPerson>) {
        val totalList = ArrayList<GiftReceiverPerson>().apply {
            addAll(0, loadReceivers())
            // Inserting at index 0 after the stored list puts the new receivers in front: stored
            // [A, B'] plus new [B] gives [B, A, B'].
            addAll(0, receivers)
        }
        val dedupSet = HashSet<Any>()
        val deduped = ArrayList<GiftReceiverPerson>()

        // Keeps the first entry per phone number; newly added receivers come first.
        for (receiver in totalList) {
            // The key is a one-element list of the number, so equality follows the number's own
            // equals; in the example B' matches B and the saved list is [B, A].
            if (dedupSet.add(listOf(receiver.getReceiverTellNo()))) {
                deduped.add(receiver)
            }
        }
        saveReceivers(deduped)
    }

    fun saveReceivers(receivers: List<GiftReceiverPerson>) {
        try {
            val normalizedList = ArrayList<GiftReceiverPerson>()
            for (i in 0 until receivers.size) {
                val person = receivers[i]
                // Mutates the caller's objects in place; every saved receiver ends with a ticket
                // count of 1 whatever its earlier value.
                person.mTicketCount = 1
                normalizedList.add(person)
            }

            // Only fields marked @Expose are written, so unannotated fields are absent when
            // loadReceivers parses the JSON back.
            val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
            val json = gson.toJson(normalizedList)

            val tag = run {
                val base = (SeedStock.current() xor 0x3c37).toShort()
                val shift = (SeedStock.current() xor 0x72b4).toShort()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val cp = cursor.next()
                    val glyph = GlyphMap.of(cp)
                    codes[i] = glyph.fromIndex(glyph.toIndex(cp) - (base + i) + shift)
                    i++
                }
                String(codes, 0, i)
            }
            val prefix = run {
                val mask = (SeedTable.current() xor 0x28e8).toShort()
                val step = (SeedTable.current() xor 0x03f0).toShort()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val cp = cursor.next()
                    val glyph = GlyphMap.of(cp)
                    codes[i] = glyph.fromIndex(((i * step) xor mask.toInt()) + glyph.toIndex(cp))
                    i++
                }
                String(codes, 0, i)
            }
            ErrorLogger.info(tag, prefix + json)

            val key = run {
                val base = (SeedRing.current() xor 0x5a71).toShort()
                val step = (SeedRing.current() xor 0x5c13).toShort()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val cp = cursor.next()
                    val glyph = GlyphMap.of(cp)
                    // Cycles through KeyTable.values by position, so an empty key table would make
                    // the modulo throw.
                    val pad = KeyTable.values[i % KeyTable.values.size]
                    codes[i] = glyph.fromIndex(glyph.toIndex(cp) - (pad.toInt() xor (i * step + base)))
                    i++
                }
                String(codes, 0, i)
            }
            putValue(key, json)
        } catch (e: Exception) {
            // Any exception in the try block, including one from the first putValue, writes an
            // empty value under a key decoded from a second seed pair.
            putValue(
                PhraseCipher.decodePair(
                    "",
                    (SeedChain.current() xor 0xd571).toShort(),
                    (SeedChain.current() xor 0x85a6).toShort()
                ),
                ""
            )
        }
    }

    fun loadReceivers(): List<GiftReceiverPerson> {
        val storageKey = run {
            val mask = (SeedVault.current() xor 0x8689).toShort()
            val step = (SeedVault.current() xor 0xc616).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val glyph = GlyphMap.of(cp)
                codes[i] = glyph.fromIndex(glyph.toIndex(cp) - ((i * step) xor mask.toInt()))
                i++
            }
            String(codes, 0, i)
        }
        // A missing key yields the empty default, which takes the early return below.
        val rawJson = getStringOr(storageKey, "")
        val message = LabelCipher.unmask("", (SeedTable.current() xor 0x3c19).toShort()) + rawJson
        ErrorLogger.info(
            WordCipher.unmask("", (SeedChain.current() xor 0xc49b).toShort()),
            message
        )

        if (TextUtils.isEmpty(rawJson)) {
            return ArrayList()
        }

        // A parse error returns a fresh empty list instead of propagating, the same result as an
        // empty stored value.
        return try {
            val listType = ReceiverListType().getType()
            JsonParser2.fromJson12(rawJson, listType) as List<GiftReceiverPerson>
        } catch (e: Exception) {
            ArrayList()
        }
    }
}
