/*
 * Holds the auto-charge account list, which building an instance loads from preferences as a JSON
 * list of strings into a shared companion field. When the companion initializes, it rebuilds its
 * preference name, key and base path from encoded text. The single instance sits in a private
 * holder object and is handed out by a synchronized getInstance.
 */
package app.ui

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import kotlin.jvm.JvmStatic

class AutoChargeConfig : BaseDialog(PaycoApplication.instance as Context) {

        init {
            // The stored account list is read as JSON and replaces the shared list.
            val prefSeed = PrefKey.value()
            val prefSeed2 = PrefKey.value()
            // Each Short argument is its seed XORed with a fixed constant, written as (a or b) and
            // (a.inv() or b.inv()) or as its mirror form, then truncated to Short.
            val key = StringDecoder.decodePair(
                "",
                ((prefSeed or 0x7f40) and (prefSeed.inv() or 32576.inv())).toShort(),
                (13924.inv() and prefSeed2 or (prefSeed2.inv() and 0x3664)).toShort()
            )
            val dispatchSeed = DispatchKey.value()
            val json = getPreferenceString(
                key,
                ShiftDecoder.decode(
                    "",
                    ((dispatchSeed or 0xffff9b1e.toInt()) and (dispatchSeed.inv() or (-25826).inv())).toShort(),
                    (DispatchKey.value() xor 0xfffff170.toInt()).toShort()
                )
            )
            // TypeToken captures the generic List<String> type so the converter can build the
            // list, and the unchecked cast relies on that type.
            val type = object : TypeToken<List<String>>() {}.type
            @Suppress("UNCHECKED_CAST")
            accountList = JsonConverter.fromJson(json, type) as List<String>
        }

        override fun getPrefsName(): String {
            return StringDecoder.decode("", (TextKey.value() xor 0x63cb).toShort())
        }

        fun getAccountList(): List<String> {
            return accountList
        }

        companion object {

        const val VERSION = 0

        /**
         * Shared by all instances, because each constructed AutoChargeConfig overwrites it;
         * reading it before any construction throws UninitializedPropertyAccessException.
         */
        lateinit var accountList: List<String>

        // 최대 저장가능한 갯수
        const val MAX_SAVE_COUNT = 10

        @JvmField
        val PREF_NAME: String

        @JvmField
        val PREF_KEY: String

        @JvmField
        val BASE_PATH: String

        init {
            // Constant strings are stored encoded and rebuilt here.
            val nameSeed = TextKey.value()
            val nameShift = (7486.inv() and nameSeed or (nameSeed.inv() and 0x1d3e)).toShort()
            // Sized to the input's UTF-16 length, which is never less than its code-point count,
            // so the loop cannot overrun; the String is then cut to nameIndex.
            val nameCodes = IntArray("".length)
            val nameReader = CodePointReader("")
            var nameIndex = 0
            while (nameReader.hasNext()) {
                val codePoint = nameReader.next()
                val shifter = CharShifter.forCodePoint(codePoint)
                nameCodes[nameIndex] = shifter.fromOffset(shifter.toOffset(codePoint) - (nameShift + nameIndex))
                // Equals nameIndex + 1, since (a and b) + (a or b) = a + b; for 2 it gives 0 + 3 =
                // 3.
                nameIndex = (nameIndex and 1) + (nameIndex or 1)
            }
            PREF_NAME = String(nameCodes, 0, nameIndex)

            val keySeed = LabelKey.value()
            val keyShift = ((keySeed or 0xffffc363.toInt()) and (keySeed.inv() or (-15517).inv())).toShort()
            val keyCodes = IntArray("".length)
            val keyReader = CodePointReader("")
            var keyIndex = 0
            while (keyReader.hasNext()) {
                val codePoint = keyReader.next()
                val shifter = CharShifter.forCodePoint(codePoint)
                val offset = shifter.toOffset(codePoint)
                // The inner loop adds keyIndex to three times keyShift, taking sum bits by XOR and
                // carries by a shifted AND; for sum 5 and carry 3 it passes 6/2, 4/4 and 0/8, and
                // ends at 8.
                var sum = keyShift + keyShift + keyShift
                var carry = keyIndex
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                keyCodes[keyIndex] = shifter.fromOffset(offset - sum)
                keyIndex = (keyIndex and 1) + (keyIndex or 1)
            }
            PREF_KEY = String(keyCodes, 0, keyIndex)

            val pathSeed = StringKey.value()
            val pathShift = ((-4310).inv() and pathSeed or (pathSeed.inv() and 0x10d5.inv())).toShort().toInt()
            val pathCodes = IntArray("".length)
            val pathReader = CodePointReader("")
            var pathIndex = 0
            while (pathReader.hasNext()) {
                val codePoint = pathReader.next()
                val shifter = CharShifter.forCodePoint(codePoint)
                val offset = shifter.toOffset(codePoint)
                // This is twice pathShift, by the same identity; each code point is shifted
                // forward by it plus the index, where the two loops above shift backward.
                var sum = (pathShift and pathShift) + (pathShift or pathShift)
                var carry = pathIndex
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                pathCodes[pathIndex] = shifter.fromOffset(sum + offset)
                pathIndex = (pathIndex and 1) + (pathIndex or 1)
            }
            BASE_PATH = String(pathCodes, 0, pathIndex)
        }

        /**
         * Gets instance.
         *
         * @return the instance
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): AutoChargeConfig {
            return Holder
        }
    }
}

/**
 * Kotlin initializes this object, and so creates INSTANCE, once, on its first access.
 */
private object Holder {
    val INSTANCE = AutoChargeConfig()
}
