/*
 * Reads the swap id and the amount parsed from the amount input of a
 * PointSwapImportDetailActivity. It puts both into an Intent for PointSwapImportCompleteActivity
 * under keys rebuilt at run time, then starts it through ResultLaunchHelper with a
 * PointSwapImportCompleteCallback bound to the same activity. Every entry goes through dispatch,
 * whose two branches derive the extra keys differently and differ in their return value. The
 * activity's swapId and binding must be ready when an entry is called.
 */
package app.ui

import android.content.Intent
import com.milevo.payapp.menu.point.swap.imp0rt.PointSwapImportCompleteActivity
import com.milevo.payapp.menu.point.swap.imp0rt.PointSwapImportDetailActivity
import kotlin.jvm.internal.Lambda

/** Opens the point swap import complete screen with the swap id and the entered amount. */
class PointSwapImportLauncher(
    @JvmField val activity: PointSwapImportDetailActivity,
) : Lambda<Any?>(0), Function0<Any?> {

    // The call code is reduced by a run-time modulus to pick the branch.
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        // Stays null unless the 6662 branch runs, so the 1 branch and unmatched codes both return
        // null.
        var result: Unit? = null
        // The modulus depends on DispatchSeed at run time, so which fixed entry code reaches which
        // branch is decided only then.
        when (code % (0x586c8949 xor DispatchSeed.value())) {
            1 -> {
                val swapId = activity.swapId
                val binding = activity.binding
                val editable = binding.amountInput.inputText()
                // The amount is read from the input at call time, so the next screen receives the
                // text present when dispatch runs.
                val amount = AmountParser.parse(editable)
                val textSeed = TextSeed.value()
                val idKey = ShortKeyDecoder.decode(
                    "",
                    ((28370.inv() and textSeed) or (textSeed.inv() and 0x6ed2)).toShort(),
                )
                val intent = Intent(activity, PointSwapImportCompleteActivity::class.java)
                intent.putExtra(idKey, swapId)
                val amountKeyBase = (ExtraSeed.value() xor 0xffff9a2b.toInt()).toShort()
                val extraSeed = ExtraSeed.value()
                // Equals the complement of extraSeed xor 0x47c0. not(-18369) is 0x47c0, and the
                // expression keeps the bits where extraSeed and 0x47c0 agree.
                val amountKeyMask = (((-18369).inv() and extraSeed) or (extraSeed.inv() and 0x47c0.inv())).toShort()
                val amountKeyCodes = IntArray("".length)
                val amountKeyReader = CodePointIterator("")
                var amountKeyLength = 0
                while (amountKeyReader.hasNext()) {
                    val codePoint = amountKeyReader.next()
                    val codec = CodePointCodec.forCodePoint(codePoint)
                    val offset = codec.toOffset(codePoint)
                    // The XOR-and-carry loop below adds the current index to the base, so each key
                    // character is shifted by its own position.
                    var sum = amountKeyBase.toInt()
                    var carry = amountKeyLength
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // Adds the character's offset to the position-adjusted base and removes the
                    // mask, then maps the result back through the same codec that read the code
                    // point.
                    amountKeyCodes[amountKeyLength] = codec.fromOffset(sum + offset - amountKeyMask.toInt())
                    // (n and 1) + (n or 1) equals n + 1, which advances the write index: for n =
                    // 2, 0 + 3 = 3.
                    amountKeyLength = (amountKeyLength and 1) + (amountKeyLength or 1)
                }
                intent.putExtra(String(amountKeyCodes, 0, amountKeyLength), amount)
                // Launches only after both extras are set, and the callback receives the same
                // activity instance.
                ResultLaunchHelper.launch(activity, intent, PointSwapImportCompleteCallback(activity))
            }
            6662 -> {
                val swapId = activity.swapId
                val binding = activity.binding
                val editable = binding.amountInput.inputText()
                val amount = AmountParser.parse(editable)
                val fieldSeed = FieldSeed.value()
                // Equals fieldSeed xor 0x5a14, by the same or/and identity used for the other
                // keys.
                val idKeyBase = ((fieldSeed or 0x5a14) and (fieldSeed.inv() or 23060.inv())).toShort()
                val idKeyMask = (FieldSeed.value() xor 0x34db).toShort()
                val idKeyCodes = IntArray("".length)
                val idKeyReader = CodePointIterator("")
                var idKeyLength = 0
                while (idKeyReader.hasNext()) {
                    val codePoint = idKeyReader.next()
                    val codec = CodePointCodec.forCodePoint(codePoint)
                    val offset = codec.toOffset(codePoint)
                    var sum = idKeyBase.toInt()
                    var carry = idKeyLength
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // Here the position-adjusted base is subtracted from the offset, and the mask
                    // is then added through (d and m) + (d or m), which equals d + m. For d = 6
                    // and m = 3 this gives 2 + 7 = 9.
                    val difference = offset - sum
                    idKeyCodes[idKeyLength] =
                        codec.fromOffset((difference and idKeyMask.toInt()) + (difference or idKeyMask.toInt()))
                    // Adds 1 to idKeyLength with the XOR-and-carry loop. From 3 it goes to 2 with
                    // carry 2, then to 0 with carry 4, then to 4.
                    var increment = 1
                    while (increment != 0) {
                        val partial = idKeyLength xor increment
                        increment = (idKeyLength and increment) shl 1
                        idKeyLength = partial
                    }
                }
                val idKey = String(idKeyCodes, 0, idKeyLength)
                val intent = Intent(activity, PointSwapImportCompleteActivity::class.java)
                intent.putExtra(idKey, swapId)
                val labelBase = (LabelSeed.value() xor 0x1c29).toShort()
                val labelSeed = LabelSeed.value()
                intent.putExtra(
                    PairKeyDecoder.decode(
                        "",
                        labelBase,
                        ((labelSeed or 0x631d) and (labelSeed.inv() or 25373.inv())).toShort(),
                    ),
                    amount,
                )
                ResultLaunchHelper.launch(activity, intent, PointSwapImportCompleteCallback(activity))
                result = Unit
            }
            else -> return null
        }
        return result
    }

    /**
     * Entry that discards the value dispatch returns.
     */
    fun launch() {
        dispatch(1043181)
    }

    /**
     * Function0 entry that returns whatever dispatch yields, either null or Unit.
     */
    override fun invoke(): Any? = dispatch(237132)

    /**
     * Lets a caller choose the code directly; arguments are forwarded, but neither branch reads
     * them.
     */
    fun invokeByCode(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
}
