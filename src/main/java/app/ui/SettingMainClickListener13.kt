/*
 * Handles a click on the settings main screen by opening the main screen through ActivityLauncher7
 * and then sending a tracking event built from three strings. Two of the strings come from loops
 * that shift each code point by a key and its index, and the third comes from mCQ.lR.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity

class SettingMainClickListener13(val activity: SettingMainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityLauncher7.openMain(activity)
        // Decodes the tracking arguments in the same order as they are built
        val seed = Xd.lR()
        val offset = ((-23637).inv() and seed or (seed.inv() and 0x5c54.inv())).toShort()
        val shift = (Xd.lR() xor 0xffffe60b.toInt()).toShort()
        val secondCodes = IntArray("".length)
        val secondReader = CodePointIterator("")
        var secondLength = 0
        while (secondReader.hasNext()) {
            val ch = secondReader.next()
            val codec = CharCodec.of(ch)
            val decoded = codec.toCode(ch)
            val mixed = offset + secondLength
            // (mixed and decoded) + (mixed or decoded) equals mixed + decoded, so each output is
            // decoded + offset + index - shift.
            secondCodes[secondLength] = codec.fromCode((mixed and decoded) + (mixed or decoded) - shift)
            var carry = 1
            // Adds 1 to secondLength through xor and carry propagation, which advances the write
            // index.
            while (carry != 0) {
                val sum = secondLength xor carry
                carry = (secondLength and carry) shl 1
                secondLength = sum
            }
        }
        val secondArg = String(secondCodes, 0, secondLength)
        val thirdArg = mCQ.lR("",
            (hY.lR() xor 0x38eb).toShort())
        val key = (QR.lR() xor 0xffff9c34.toInt()).toShort()
        val firstCodes = IntArray("".length)
        val firstReader = CodePointIterator("")
        var firstLength = 0
        while (firstReader.hasNext()) {
            val ch = firstReader.next()
            val codec = CharCodec.of(ch)
            val decoded = codec.toCode(ch)
            var sum = key.toInt()
            var carry = key.toInt()
            // Doubles key through xor-and-carry addition, and mixed is then sum + key; for
            // example, key 3 gives sum 6 and mixed 9.
            while (carry != 0) {
                val next = sum xor carry
                carry = (sum and carry) shl 1
                sum = next
            }
            val mixed = (sum and key.toInt()) + (sum or key.toInt())
            // Subtracts mixed plus the index from each code point.
            firstCodes[firstLength] = codec.fromCode(decoded - ((mixed and firstLength) + (mixed or firstLength)))
            firstLength = (firstLength and 1) + (firstLength or 1)
        }
        // The first tracking argument is the string computed last.
        GaTracker.trackEvent(String(firstCodes, 0, firstLength), secondArg, thirdArg)
    }

    fun dispatch(op: Int, vararg args: Any?): Any? = dispatchClick(op, *args)

    // Routes an operation code to the matching member
    private fun dispatchClick(op: Int, vararg args: Any?): Any? = when (op % (0x586c8949 xor Xd.lR())) {
        7872 -> {
            onClick(args[0] as View?)
            null
        }
        else -> null
    }
}
