/*
 * Stores and reads string values in SharedPreferences, and passes them through an optional
 * encrypt/decrypt function pair when `encrypted` is set. Reads and writes go through `dispatch`,
 * which picks an operation after reducing a call id modulo a runtime-derived value; `saveValue`
 * and `loadValue` pass fixed ids. The preferences instance also comes from `dispatch`, which
 * forces a lazily created factory.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences

class EncryptedPrefs(
    @JvmField val context: Context,
    prefsName: String? = null,
    @JvmField val cipher: CryptoFunctions? = null
) {
    @JvmField val lazyPrefs = lazy(EncryptedPrefsFactory(this))
    @JvmField val lazyDefault = lazy(MasterKeyProvider)
    private val preferences: SharedPreferences
        get() = dispatch(557985) as SharedPreferences
    @JvmField val prefsName: String = prefsName ?: buildString {
        val seed = (DispatchSeed.value() xor -22490).toShort().toInt()
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = CharCodec.forCode(code)
            // Each code point is offset by its position xor the seed before it is appended, so the
            // same character maps differently at each index.
            appendCodePoint(codec.transform(codec.measure(code) - (index xor seed)))
            index++
        }
    }
    @JvmField val keyPrefix: String = buildString {
        val base = (KeySeed.value() xor -24862).toShort().toInt()
        val step = (KeySeed.value() xor -16122).toShort().toInt()
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = CharCodec.forCode(code)
            val value = codec.measure(code)
            val mask = KeyTable.table[index % KeyTable.table.size].toInt()
            val decoded = value + (mask xor (base + base + index * step))
            appendCodePoint(codec.transform(decoded))
            index++
        }
    }
    @JvmField val valueSuffix: String = buildString {
        val offset = (DispatchSeed.value() xor -19502).toShort().toInt()
        val shift = (DispatchSeed.value() xor -30154).toShort().toInt()
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = CharCodec.forCode(code)
            val value = codec.measure(code)
            appendCodePoint(codec.transform(value + offset + index + shift))
            index++
        }
    }
    /**
     * Defaults to false, so values are written and read as plain text until a caller sets it.
     */
    @JvmField var encrypted = false

    // The call id is reduced by a runtime modulus before an operation is chosen.
    fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0x586c8949 xor DispatchSeed.value())) {
        1 -> {
            val key = args[0] as String
            val stored = preferences.getString(key, "") ?: ""
            // A missing key reads as "" through the default, and blank or unencrypted values are
            // returned unchanged.
            if (stored.isBlank() || !encrypted) {
                stored
            } else {
                // If there is no cipher or no decrypt function, the raw stored text is returned.
                cipher?.decryptFunc?.invoke(stored) ?: stored
            }
        }
        2 -> {
            val key = args[0] as String
            val value = args[1] as String?
            if (value == null) {
                // Writing null through putString removes the key.
                preferences.edit().putString(key, null).commit()
            } else {
                val editor = preferences.edit()
                // If `encrypted` is set but there is no cipher, this yields null, so the key is
                // removed.
                val stored = if (encrypted) cipher?.encryptFunc?.invoke(value) else value
                // commit writes synchronously and returns a Boolean, which `saveValue` casts.
                editor.putString(key, stored).commit()
            }
        }
        5 -> lazyPrefs.value as SharedPreferences
        else -> null
    }

    fun saveValue(key: String, value: String?): Boolean = dispatch(376032, key, value) as Boolean

    fun loadValue(key: String): String = dispatch(630761, key) as String
}
