/*
 * Permission helpers whose three public functions each pass a fixed code and their argument to
 * invoke, then cast the result. One case copies a string array and appends one string built from a
 * per-character shift loop. A second case returns the given name unchanged below API 33, and a
 * loop-built string on API 33 and above. A third case filters Permission values against the
 * running SDK level.
 */
package app.ui

import android.os.Build

import com.ixdatro.payco.permission.Permission

object PermissionHelper2 {
    @JvmStatic
    fun filterSupported(permissions: Array<Permission>): Array<Permission> {
        // If invoke returns null, because no case matched, this non-null cast throws instead of
        // returning.
        return invoke(727803, permissions as Any) as Array<Permission>
    }

    @JvmStatic
    fun stringsOf(vararg permissions: String): Array<String> {
        // The vararg parameter arrives as a String array and is passed to invoke as a single
        // element of o.
        return invoke(1128091, permissions as Any) as Array<String>
    }

    @JvmStatic
    fun normalizeName(permission: String): String {
        return invoke(327512, permission) as String
    }

    // Routes a call to the member selected by p modulo a runtime key.
    @JvmStatic
    operator fun invoke(p: Int, vararg o: Any): Any? {
        when (p % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                // Copying into a new list leaves the caller's array untouched, and the result has
                // one more element than the input.
                val permissions: Array<String> = o[0] as Array<String>
                val list = mutableListOf<String>()
                list.addAll(permissions)
                val sKey = (MersenneRandom.nextInt() xor -26487).toShort()
                // Decodes the obfuscated literal appended to the list.
                val keyDataSKey = IntArray("".length)
                val chars = CodePointIterator("")
                var index = 0
                while (chars.hasNext()) {
                    val ch = chars.nextChar()
                    val strategy = ShiftStrategy.forCode(ch)
                    val value = strategy.measure(ch)
                    // The table key cycles by position; with four KEYS, index 5 uses KEYS[1].
                    val tableKey = ShiftTable.KEYS[index % ShiftTable.KEYS.size]
                    // Each code point is reduced by the table key XORed with sKey plus the index,
                    // and then mapped back through the same strategy.
                    keyDataSKey[index] = strategy.transform(value - (tableKey.toInt() xor (sKey + index)))
                    index += 1
                }
                // Only the first index slots are used, so the array length bounds the resulting
                // string.
                list.add((String(keyDataSKey, 0, index)))
                val value = list.toTypedArray()
                return value
            }
            2 -> {
                val permission = o[0] as String
                // On API 33 and above the input name is ignored and the loop result is returned
                // instead.
                if (Build.VERSION.SDK_INT >= 33) {
                    val data = ""
                    val key1 = (SeedProviderT.nextSeed() xor -4326).toShort()
                    val key2 = (SeedProviderT.nextSeed() xor -23450).toShort()
                    val keyBytes = IntArray(data.length)
                    var index = 0
                    val chars = CodePointIterator(data)
                    while (chars.hasNext()) {
                        val ch = chars.nextChar()
                        val strategy = ShiftStrategy.forCode(ch)
                        val value = strategy.measure(ch)
                        // The offset subtracted from each code point is key2 minus key1, minus the
                        // index, so it changes by one at each position.
                        keyBytes[index] = strategy.transform(key1 + index + value - key2)
                        index += 1
                    }
                    return String(keyBytes, 0, index)
                }
                val value = permission
                return value
            }
            3 -> {
                val permissions: Array<Permission> = o[0] as Array<Permission>
                val list = mutableListOf<Permission>()
                // Input order is kept. SINCE_API_33 is dropped below API 33 and BEFORE_API_30 is
                // dropped on API 30 and above, so on API 31 both are removed. An empty input gives
                // an empty array.
                permissions.forEach { permission ->
                    if (!(permission == Permission.SINCE_API_33 && Build.VERSION.SDK_INT < 33) &&
                        !(permission == Permission.BEFORE_API_30 && Build.VERSION.SDK_INT >= 30)
                    ) {
                        list.add(permission)
                    }
                }
                val value = list.toTypedArray()
                return value
            }
        }
        return null
    }
}
