/*
 * Single-argument lambda that shows a terms dialog through ConfigHolder4.DEFAULT_HOLDER when given
 * a TitledItem. invoke and onTermsLoaded both enter dispatchTermsAction with different opcodes,
 * and the remainder against the seed mask picks the branch. Each branch builds a title and a
 * detail string, then calls show with the item's detail items as right-button titles, agree mode
 * on, no checkbox and NoOpHandler on dismiss. Remainder 6663 builds its strings with
 * ShortKeyDecoder and KeyedDecoder, while remainder 1 builds them inline by shifting each code
 * point.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.menu.test.terms.TermsTest2Activity
import kotlin.jvm.internal.Lambda

class TermsTest2Lambda(
    val activity: TermsTest2Activity
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun onTermsLoaded(item: TitledItem) {
        dispatchTermsAction(1006791, item)
    }

    override fun invoke(p1: Any?): Any? {
        return dispatchTermsAction(564643, p1)
    }

    private fun dispatchTermsAction(
        opcode: Int,
        vararg args: Any?
    ): Any? {
        // result stays null in branch 1, so only branch 6663 returns Unit; an unmatched remainder
        // returns null early through else.
        var result: Unit? = null
        when (opcode % (0x586c8949 xor SeedProviderT.nextSeed())) {
            6663 -> {
                val item = args[0] as TitledItem
                val config = ConfigHolder4.DEFAULT_HOLDER
                val context = activity as Context
                val items = item.detail.items
                val callback = NoOpHandler as Function1<String, Unit>
                val title = ShortKeyDecoder.decode("", (JvmSpecialMethods.randomInt() xor 0x25ff).toShort())
                val detailKey = RegisterBank.computeIntHash()

                // The detailContent key expression equals detailKey xor 0x376a, truncated to a
                // Short.
                config.show(
                    activity = context,
                    title = title,
                    detailContent = KeyedDecoder.decodeWithKey(
                        "",
                        ((14186.inv() and detailKey) or (detailKey.inv() and 0x376a)).toShort()
                    ),
                    showCheckbox = false,
                    rightButtonTitlesList = items,
                    agreeMode = true,
                    onDismiss = callback
                )
                result = Unit
            }
            1 -> {
                val item = args[0] as TitledItem
                val config = ConfigHolder4.DEFAULT_HOLDER
                val context = activity as Context
                val items = item.detail.items
                val callback = NoOpHandler as Function1<String, Unit>

                // Title: each code point is shifted back by (base + index) and then forward by a fixed step
                val titleKey = MaskSource.current()
                // The expression equals the bitwise complement of titleKey xor 0x7b2b, truncated
                // to a Short; titleStep below has the same form with 0x407.
                val titleBase = (((-31532).inv() and titleKey) or (titleKey.inv() and 0x7b2b.inv())).toShort()
                val titleStepKey = MaskSource.current()
                val titleStep = (((-1032).inv() and titleStepKey) or (titleStepKey.inv() and 0x407.inv())).toShort()
                // The array is sized by char count, and a string never has more code points than
                // chars, so every index written below fits.
                val titleCodes = IntArray("".length)
                val titleIterator = CodePointIterator("")
                var titleLength = 0
                while (titleIterator.hasNext()) {
                    val codePoint = titleIterator.nextChar()
                    val codec = CharCodec.forCode(codePoint)
                    val measured = codec.measure(codePoint)
                    var shift = titleBase.toInt()
                    // This loop adds titleLength to titleBase using xor and shifted carries; with
                    // base 3 and index 2, shift becomes 5.
                    var carry = titleLength
                    while (carry != 0) {
                        val sum = shift xor carry
                        carry = (shift and carry) shl 1
                        shift = sum
                    }
                    var value = measured - shift
                    var addend = titleStep.toInt()
                    // Adds titleStep to the shifted value the same way, so the result is measured
                    // minus (base plus index) plus step.
                    while (addend != 0) {
                        val sum = value xor addend
                        addend = (value and addend) shl 1
                        value = sum
                    }
                    titleCodes[titleLength] = codec.transform(value)
                    // (n and 1) + (n or 1) equals n + 1, so titleLength is both the write index
                    // and the final length passed to String.
                    titleLength = (titleLength and 1) + (titleLength or 1)
                }
                val title = String(titleCodes, 0, titleLength)

                // Detail: each code point is offset by (index * step) xor base
                val detailKey = RegisterBank.computeIntHash()
                // Equals detailKey xor 0x37cc as a Short; detailStep below is detailStepKey xor
                // 0x4620.
                val detailBase = ((detailKey or 0x37cc) and (detailKey.inv() or 14284.inv())).toShort()
                val detailStepKey = RegisterBank.computeIntHash()
                val detailStep = ((detailStepKey or 0x4620) and (detailStepKey.inv() or 17952.inv())).toShort()
                val detailCodes = IntArray("".length)
                val detailIterator = CodePointIterator("")
                var detailLength = 0
                while (detailIterator.hasNext()) {
                    val codePoint = detailIterator.nextChar()
                    val codec = CharCodec.forCode(codePoint)
                    val measured = codec.measure(codePoint)
                    val scaled = detailLength * detailStep
                    // mask is scaled xor detailBase, and the next line's (mask and measured) +
                    // (mask or measured) equals mask + measured. With index 2, step 3 and base 1,
                    // scaled is 6, mask is 7 and a measured value of 100 becomes 107.
                    val mask = (scaled or detailBase.toInt()) and (scaled.inv() or detailBase.toInt().inv())
                    detailCodes[detailLength] = codec.transform((mask and measured) + (mask or measured))
                    var increment = 1
                    // Increments detailLength by one through carry addition, after the current
                    // slot has been written.
                    while (increment != 0) {
                        val sum = detailLength xor increment
                        increment = (detailLength and increment) shl 1
                        detailLength = sum
                    }
                }

                config.show(
                    activity = context,
                    title = title,
                    detailContent = String(detailCodes, 0, detailLength),
                    showCheckbox = false,
                    rightButtonTitlesList = items,
                    agreeMode = true,
                    onDismiss = callback
                )
            }
            else -> return null
        }
        return result
    }

    fun dispatch(opcode: Int, vararg args: Any?) = dispatchTermsAction(opcode, *args)
}
