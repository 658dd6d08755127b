/*
 * Implements StringEventListener by sending each event's arguments to a private dispatcher keyed
 * by an integer code modulo a divisor derived from KeySeed.value(). One branch turns off the view
 * model's progress flag and opens a web-view flow showing the given string. The other branches
 * build a message from a seeded key and throw NotImplementedError with it, so events that reach
 * them never return normally.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.menu.gnb.SubGnbType

// Only showWarning is implemented: it opens the given address in a web view; the other events throw.
class WebNavigator(val progress: BaseViewModel2, val context: Context):
    StringEventListener {
    /**
     * Any remainder without a branch falls out of the loop and returns null, so that event does
     * nothing.
     */
    private fun dispatchCall(i: Int, vararg os: Any?): Any? {
        bk2@ while (true) {
            when (i % (0x586c8949 xor KeySeed.value())) {
                7049 -> {
                    // Keeps the low 16 bits, sign-extended, of the seed XOR a constant.
                    val key = (ShiftSeed.value() xor 3035).toShort().toInt()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var length = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.nextCodePoint()
                        val shifter = CharShifter.forCodePoint(codePoint)
                        val index = shifter.toIndex(codePoint)
                        // Each index is advanced by the position XOR key.
                        codes[length] = shifter.fromIndex((length xor key) + index)
                        length++
                    }
                    throw NotImplementedError(String(codes, 0, length))

                }
                376 -> {
                    val key = (KeySeed.value() xor -8878).toShort().toInt()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var length = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.nextCodePoint()
                        val shifter = CharShifter.forCodePoint(codePoint)
                        // Each index is advanced by three times the key plus the position.
                        codes[length] = shifter.fromIndex(key + key + key + length + shifter.toIndex(codePoint))
                        length++
                    }
                    throw NotImplementedError(String(codes, 0, length))

                }
                592 -> {
                    val d = os[0] as String
                    // postValue schedules the change on the main thread, so this may run from any
                    // thread.
                    progress.progress.postValue(false)
                    // The builder carries the WEBVIEW menu type and the string from os[0] as text,
                    // together with fixed true/false flags, into FlowLauncher.
                    FlowLauncher.openFlow(context, ActivityIntentBuilder(context).putMenuType(SubGnbType.WEBVIEW).putTextC(d).putFlagJ(true).putFlagI(false).putFlagB(true).putFlagA(false)
                        .putFlagG(false).putFlagF(false))
                }
                790 -> {
                    val key = (BlendSeed.value() xor -9678).toShort().toInt()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var length = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.nextCodePoint()
                        val shifter = CharShifter.forCodePoint(codePoint)
                        val index = shifter.toIndex(codePoint)
                        // Here the shift is subtracted: twice the key plus the position.
                        codes[length] = shifter.fromIndex(index - (key + key + length))
                        length++
                    }
                    throw NotImplementedError(String(codes, 0, length))

                }
                983 -> {
                    val key = (TwistSeed.value() xor 0x3520).toShort().toInt()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var length = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.nextCodePoint()
                        val shifter = CharShifter.forCodePoint(codePoint)
                        val index = shifter.toIndex(codePoint)
                        // Each index is advanced by twice the key plus the position.
                        codes[length] = shifter.fromIndex(key + key + length + index)
                        length++
                    }
                    throw NotImplementedError(String(codes, 0, length))
                }
                2361 -> {
                    // TwistSeed is read twice so that PairKeyDecoder receives two separate 16-bit
                    // keys.
                    val firstKey = TwistSeed.value()
                    val secondKey = TwistSeed.value()
                    throw NotImplementedError(PairKeyDecoder.decode("", (firstKey xor 0x4db).toShort(), (secondKey xor 0x67ab).toShort()))

                }
            }
            break
        }
        return null
    }

    /**
     * Each listener method passes a fixed code and its arguments, and the branch reached depends
     * on KeySeed.value().
     */
    override fun showMessage(p0: String) {
        dispatchCall(643266,p0)
    }

    override fun showWarning(p0: String) {
        dispatchCall(134022,p0)
    }

    override fun showError(p0: String) {
        dispatchCall(1141010,p0)
    }

    override fun showDialog(p0: String, p1: String) {
        dispatchCall(583223,p0, p1)
    }

    override fun showPrompt(p0: String, p1: String) {
        dispatchCall(402651,p0, p1)
    }

    override fun showChoice(p0: String, p1: String) {
        dispatchCall(261779,p0, p1)
    }

    /**
     * Exposes the dispatcher with any code, so callers can reach branches the listener methods do
     * not.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchCall(i,*os)
}
