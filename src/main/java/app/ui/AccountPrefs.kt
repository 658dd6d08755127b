/*
 * Stores per-account home menu settings as one JSON map, keyed by account id, through the
 * PrefsCache base class's getStringOr and putValue. Constructing an instance reads the stored
 * JSON, logs it and parses it into entries. Empty or unreadable data gives an empty map instead.
 * Getters look up the entry for this instance's accountId and return fixed defaults when it is
 * absent. Setters get or create that entry, change one field, put it back and call save, which
 * writes the whole map for all accounts.
 */
package app.ui

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.model.home.PaycoHomeMenuInfo

/**
 * accountId only chooses which entry the getters and setters touch, while entries holds settings
 * for every account.
 */
class AccountPrefs(val accountId: String) : PrefsCache(PaycoApplication.instance) {

    /**
     * The init block below replaces this empty map. A LinkedHashMap keeps insertion order, so Gson
     * writes accounts in the order they were added.
     */
    var entries: MutableMap<String, HomeMenuSettings> = LinkedHashMap()

    companion object {
        @JvmField
        val TAG: String

        @JvmField
        val PREFS_NAME: String

        @JvmField
        val PREFS_KEY: String

        // Each constant is built once at class load from a seed value combined with fixed masks.
        // The loop shifts every code point back by an amount that depends on its position and a
        // repeating key table.
        init {
            val offsetSeed = CipherMask.value()
            val offset = (((-468).inv() and offsetSeed) or (offsetSeed.inv() and 0x1d3.inv())).toShort()
            val stepSeed = CipherMask.value()
            val step = ((stepSeed or 0xffffd112.toInt()) and (stepSeed.inv() or (-12014).inv())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val codeOffset = codec.toOffset(codePoint)
                // The index wraps with modulo, so with four key values the sixth code point
                // (position 5) uses key index 1.
                val keyPart = KeyTable.values[length % KeyTable.values.size]
                // The shift grows linearly with position: position 0 uses offset, and position 2
                // uses offset plus twice step.
                val mask = length * step + offset
                codes[length] = codec.fromOffset(codeOffset - (mask xor keyPart.toInt()))
                length++
            }
            // codes is sized to the input's char count, which bounds the code point count because
            // each code point takes at least one char.
            TAG = String(codes, 0, length)
            val nameSeed = CipherSeed.value()
            PREFS_NAME = StringMask.decodeSalted(
                "",
                (((-16643).inv() and nameSeed) or (nameSeed.inv() and 0x4102.inv())).toShort(),
                (CipherSeed.value() xor 0xffff87a0.toInt()).toShort(),
            )
            val keySeed = CipherSeed.value()
            PREFS_KEY = StringCodec.decode(
                "",
                (((-16058).inv() and keySeed) or (keySeed.inv() and 0x3eb9.inv())).toShort(),
            )
        }

        // Serializes the entire map, not just this account's entry, so each save replaces
        // everything stored under the key.
        @JvmStatic
        fun save(prefs: AccountPrefs) {
            val json = Gson().toJson(prefs.entries)
            val offsetSeed = CipherBase.value()
            val offset = ((15295.inv() and offsetSeed) or (offsetSeed.inv() and 0x3bbf)).toShort()
            val shift = (CipherBase.value() xor 0x7692).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // The subtracted amount rises with position, so the code point at index 2 moves
                // down by offset + 2 + shift.
                codes[length] = codec.fromOffset(codec.toOffset(codePoint) - (offset + length) - shift)
                length++
            }
            val prefix = String(codes, 0, length)
            Logger2.log(
                StringCipher.decode("", (CipherKey.value() xor 0x2689).toShort()),
                prefix + json
            )
            val keySeed = CipherShift.value()
            prefs.putValue(
                IntMath.decode("", ((13209.inv() and keySeed) or (keySeed.inv() and 0x3399)).toShort()),
                json
            )
        }

        // Every call builds a fresh instance that re-reads storage, so it sees all earlier saves.
        @JvmStatic
        fun forAccount(accountId: String): AccountPrefs {
            return AccountPrefs(accountId)
        }
    }

    /**
     * This block runs after the entries initializer because Kotlin runs property initializers and
     * init blocks in declaration order.
     */
    init {
        val keySeed = CipherMask.value()
        // A missing value falls back to the default given here, which the isEmpty check below
        // turns into an empty map.
        val json = getStringOr(
            IntMath.decode(
                "",
                (((-27371).inv() and keySeed) or (keySeed.inv() and 0x6aea.inv())).toShort()
            ),
            ""
        )
        val prefixSeed = CipherShift.value()
        val prefixOffset = ((prefixSeed or 0x4756) and (prefixSeed.inv() or 18262.inv())).toShort()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            prefixCodes[prefixLength] = codec.fromOffset(codec.toOffset(codePoint) - (prefixOffset + prefixLength))
            prefixLength++
        }
        val prefix = String(prefixCodes, 0, prefixLength)
        val tagSeed = CipherKey.value()
        val tag = IntMath.decode("", ((tagSeed or 0x5cd0) and (tagSeed.inv() or 23760.inv())).toShort())
        Logger2.log(tag, prefix + json)
        entries = if (json.isEmpty()) LinkedHashMap()
        else try {
            val type = object : TypeToken<MutableMap<String, HomeMenuSettings>>() {}.type
            // If fromJson returns null, !! throws a NullPointerException, which the catch below
            // turns into an empty map.
            JsonUtils3.fromJson<MutableMap<String, HomeMenuSettings>>(json, type)!!
        } catch (e: Exception) {
            // On a parse failure the stored data is logged and ignored, and the next save
            // overwrites it with the new map.
            Logger2.logError(tag, e.message, e)
            LinkedHashMap()
        }
    }

    /**
     * Returns null when there is no entry or its raw string is empty. An existing entry must hold
     * a non-null raw field.
     */
    fun getHomeMenuInfo(): PaycoHomeMenuInfo? {
        val rawJson = if (entries.containsKey(accountId)) {
            entries[accountId]!!.paycoHomeMenuInfoRaw!!
        } else {
            ""
        }
        if (rawJson.isEmpty()) {
            return null
        }
        val type = object : TypeToken<PaycoHomeMenuInfo>() {}.type
        return JsonUtils3.fromJson<PaycoHomeMenuInfo>(rawJson, type)
    }

    fun getMenuOrder(): List<String> {
        if (entries.containsKey(accountId)) {
            // An existing entry must hold a non-null code list. Accounts without an entry get an
            // empty list.
            return entries[accountId]!!.financeHomeDisplayAmountAssetCodes!!
        }
        return emptyList()
    }

    fun isPinned(): Boolean {
        if (entries.containsKey(accountId)) {
            return entries[accountId]!!.financeHomeDisplayAmountPopupAutoOpen
        }
        return false
    }

    /**
     * Unlike the other getters, this one defaults to true when the account has no entry.
     */
    fun isVisible(): Boolean {
        if (entries.containsKey(accountId)) {
            return entries[accountId]!!.financeHomeDisplayAmountStatus
        }
        return true
    }

    /**
     * Delegates the membership test to the entry. Accounts without an entry report false.
     */
    fun hasMenu(code: String): Boolean {
        if (entries.containsKey(accountId)) {
            return entries[accountId]!!.containsAssetCode(code)
        }
        return false
    }

    /**
     * Each setter follows the same get-or-create, write, put, save sequence, so every call writes
     * the full map at once.
     */
    fun setMenuOrder(order: List<String>) {
        val entry = if (entries.containsKey(accountId)) entries[accountId] else HomeMenuSettings()
        entry!!.financeHomeDisplayAmountAssetCodes = order
        entries[accountId] = entry
        save(this)
    }

    fun setPinned(pinned: Boolean) {
        val entry = if (entries.containsKey(accountId)) entries[accountId] else HomeMenuSettings()
        entry!!.financeHomeDisplayAmountStatus = pinned
        entries[accountId] = entry
        save(this)
    }

    fun markVisible() {
        val entry = if (entries.containsKey(accountId)) entries[accountId] else HomeMenuSettings()
        entry!!.financeHomeDisplayAmountPopupAutoOpen = true
        entries[accountId] = entry
        save(this)
    }

    /**
     * Supplies the storage name to the base class by shifting each code point up by offset plus
     * its position; index 3 adds offset + 3.
     */
    override fun getPrefsName(): String {
        val offset = (CipherMask.value() xor 0xffff96ac.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            codes[length] = codec.fromOffset(offset + length + codec.toOffset(codePoint))
            length++
        }
        return String(codes, 0, length)
    }
}
