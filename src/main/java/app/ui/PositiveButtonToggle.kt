/*
 * Function object that takes an enabled flag and an info string, logs a message built from both,
 * and then sets the host dialog's positive button to that flag. Three literals are turned into
 * text by the same cursor loop, each with a different per-character shift. Two of them wrap the
 * flag in the message, and one becomes the log tag. Logging always happens before the button state
 * changes.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import kotlin.jvm.internal.Lambda

class PositiveButtonToggle(@JvmField val dialogHost: DialogHost) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private fun dispatchToggle(code: Int, vararg args: Any?): Any? {
        return when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val enabled = args[0] as Boolean
                val commonInfo = args[1] as String

                // decode the text placed before the enabled flag
                val prefixKey = (MaskSeed.value() xor 0x6953).toShort()
                // The buffer is sized to the literal's length, and only the first prefixLength
                // slots filled by the loop become the String.
                val prefixCodes = IntArray("".length)
                val prefixCursor = CodePointCursor("")
                var prefixLength = 0
                while (prefixCursor.hasNext()) {
                    val point = prefixCursor.next()
                    val shifter = GlyphShifter.of(point)
                    // Each code point is raised by the key twice plus its index. With a key of 3,
                    // the point at index 2 would rise by 3 + 3 + 2 = 8.
                    prefixCodes[prefixLength] = shifter.charOf(shifter.codeOf(point) + prefixKey + prefixKey + prefixLength)
                    prefixLength++
                }
                val prefix = String(prefixCodes, 0, prefixLength)

                // decode the text placed between the flag and the info
                val middleKey = (SaltSeed.value() xor 0x1ebe).toShort()
                val middleStep = (SaltSeed.value() xor 0x7bb5).toShort()
                val middleCodes = IntArray("".length)
                val middleCursor = CodePointCursor("")
                var middleLength = 0
                while (middleCursor.hasNext()) {
                    val point = middleCursor.next()
                    val shifter = GlyphShifter.of(point)
                    // Here the shift is the key XORed with index times step. With key 5 and step
                    // 3, index 2 subtracts 5 xor 6 = 3.
                    middleCodes[middleLength] = shifter.charOf(shifter.codeOf(point) - (middleKey.toInt() xor (middleLength * middleStep)))
                    middleLength++
                }
                val middle = String(middleCodes, 0, middleLength)

                // The flag is printed as true or false. So enabled true with info x gives prefix,
                // true, middle and x, in that order.
                val message = "$prefix$enabled$middle$commonInfo"

                // decode the log tag
                val tagKey = (SaltSeed.value() xor 0x27cf).toShort()
                val tagOffset = (SaltSeed.value() xor 0x7b58).toShort()
                val tagCodes = IntArray("".length)
                val tagCursor = CodePointCursor("")
                var tagLength = 0
                while (tagCursor.hasNext()) {
                    val point = tagCursor.next()
                    val shifter = GlyphShifter.of(point)
                    // The tag shift grows with the index. With key 4 and offset 1, index 2
                    // subtracts 4 + 2 + 1 = 7.
                    tagCodes[tagLength] = shifter.charOf(shifter.codeOf(point) - (tagKey + tagLength) - tagOffset)
                    tagLength++
                }

                Log2.d.print(String(tagCodes, 0, tagLength), message)
                // The button follows the same flag that was just logged.
                dialogHost.dialog.setPositiveButtonEnable(enabled)
                Unit
            }
            else -> null
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = dispatchToggle(479734, p1, p2)

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchToggle(code, *args)
}
