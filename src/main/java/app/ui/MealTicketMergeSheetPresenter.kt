/*
 * Reacts to events from the multi-merge bottom sheet by filling its title and detail text. Each
 * listener callback passes the position to dispatch with its own id, and the remainder against a
 * value mixed with MersenneRandom.nextInt() picks a branch. Two branches set the title to the
 * formatted total joined with a suffix built at runtime. They set the detail to text obtained by
 * reflection, from a class and method whose names are also built at runtime. Two other branches do
 * nothing, and no branch reads the position.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.mealticket.merge.delivery.widget.MealTicketMultiMergeBottomSheetView
import java.lang.reflect.InvocationTargetException

/**
 * binding supplies the title view, the detail view and the info value. count multiplies that
 * value.
 */
class MealTicketMergeSheetPresenter(
    val binding: BottomSheetBinding,
    val count: Int,
    val sheetView: MealTicketMultiMergeBottomSheetView
) : MealTicketListener2 {

    private fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            481 -> {
                val position = os[0] as Int
                val titleView = binding.titleText
                // The total is count times info.value. For example, 3 and 5000 give 15000 for
                // AmountFormatter.
                val amount = AmountFormatter.formatObject(count * binding.info.value)
                val titleKey = CipherSeed.key()
                titleView.text = TextJoiner.join(
                    amount,
                    StringCipher.decode("", ((titleKey or 0xffff9e82.toInt()) and (titleKey.inv() or (-24958).inv())).toShort())
                )
                val detailView = binding.detailText
                val context = sheetView.context
                val nameRes = R.string.mealticket_merge_multi_dialog_name_1
                val formatArgs = arrayOf<Any?>(binding.info.value)
                val classKey = CipherSalt.key()
                val classKey2 = CipherSalt.key()
                // The class name is resolved from two 16-bit keys taken from CipherSalt.
                val contextClass = Class.forName(
                    PairCipher.decode(
                        "",
                        ((classKey or 0x6121) and (classKey.inv() or 24865.inv())).toShort(),
                        ((classKey2 or 0x4be6) and (classKey2.inv() or 19430.inv())).toShort()
                    )
                )
                // The lookup matches a method that takes an int and an Object array, and it is
                // called with the resource id and the format arguments.
                val paramTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Array<Any>::class.java)
                val args = arrayOf<Any?>(nameRes, formatArgs)
                val methodKey = CipherMask.key()
                val shift = ((methodKey or 0xffff8590.toInt()) and (methodKey.inv() or (-31344).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    // Each code point is lowered by shift plus its position, and the carry loop
                    // below adds one to length.
                    codes[length] = codec.fromCode(codec.toCode(codePoint) - ((shift and length) + (shift or length)))
                    var carry = 1
                    while (carry != 0) {
                        val sum = length xor carry
                        carry = (length and carry) shl 1
                        length = sum
                    }
                }
                val method = contextClass.getMethod(String(codes, 0, length), *paramTypes)
                // Unwrapping InvocationTargetException rethrows the invoked method's own
                // exception. A null cause would throw NullPointerException instead.
                val name = try {
                    method.isAccessible = true
                    method.invoke(context, *args)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // A result that is not a String throws ClassCastException.
                detailView.text = name as String
                null
            }
            // This branch leaves the views untouched.
            649 -> {
                val position = os[0] as Int
                null
            }
            // This branch gives the same result as the first one, but builds the suffix and the
            // class name inline.
            2336 -> {
                val position = os[0] as Int
                val titleView = binding.titleText
                val amount = AmountFormatter.formatObject(count * binding.info.value)
                val seedKey = CipherSeed.key()
                val base = ((seedKey or 0xffffa9c9.toInt()) and (seedKey.inv() or (-22071).inv())).toShort().toInt()
                val stepKey = CipherSeed.key()
                val step = (((-12835).inv() and stepKey) or (stepKey.inv() and 0x3222.inv())).toShort().toInt()
                val suffixCodes = IntArray("".length)
                val suffixReader = CodePointReader("")
                var suffixLength = 0
                while (suffixReader.hasNext()) {
                    val codePoint = suffixReader.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    val code = codec.toCode(codePoint)
                    // KeyTable values repeat by position modulo the table size, so an empty table
                    // would throw on division by zero.
                    val tableKey = KeyTable.values[suffixLength % KeyTable.values.size].toInt()
                    // The expression (base and base) + (base or base) doubles base. For example, 7
                    // gives 14.
                    var offset = (base and base) + (base or base)
                    // The carry loop adds position times step, so offset ends up as 2·base +
                    // n·step.
                    var addend = suffixLength * step
                    while (addend != 0) {
                        val sum = offset xor addend
                        addend = (offset and addend) shl 1
                        offset = sum
                    }
                    // Each output code is (tableKey xor offset) plus the input code.
                    suffixCodes[suffixLength] = codec.fromCode((tableKey xor offset) + code)
                    var carry = 1
                    while (carry != 0) {
                        val sum = suffixLength xor carry
                        carry = (suffixLength and carry) shl 1
                        suffixLength = sum
                    }
                }
                titleView.text = TextJoiner.join(amount, String(suffixCodes, 0, suffixLength))
                val detailView = binding.detailText
                val context = sheetView.context
                val nameRes = R.string.mealticket_merge_multi_dialog_name_1
                val formatArgs = arrayOf<Any?>(binding.info.value)
                val classKey = CipherShift.key()
                val classShift = ((classKey or 0x64c8) and (classKey.inv() or 25800.inv())).toShort().toInt()
                val classCodes = IntArray("".length)
                val classReader = CodePointReader("")
                var classLength = 0
                while (classReader.hasNext()) {
                    val codePoint = classReader.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    // Each code point is lowered by classShift xor its position.
                    classCodes[classLength] = codec.fromCode(codec.toCode(codePoint) - (classShift xor classLength))
                    // The expression (n and 1) + (n or 1) equals n + 1. For example, 2 gives 0 + 3
                    // = 3.
                    classLength = (classLength and 1) + (classLength or 1)
                }
                val contextClass = Class.forName(String(classCodes, 0, classLength))
                val paramTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Array<Any>::class.java)
                val args = arrayOf<Any?>(nameRes, formatArgs)
                // The method name comes from TableCipher with two 16-bit keys mixed from
                // CipherOffset.
                val methodKey = (CipherOffset.key() xor 0xffffaadd.toInt()).toShort()
                val methodKey2 = CipherOffset.key()
                val method = contextClass.getMethod(
                    TableCipher.decode(
                        "",
                        methodKey,
                        ((methodKey2 or 0xffffe6f6.toInt()) and (methodKey2.inv() or (-6410).inv())).toShort()
                    ),
                    *paramTypes
                )
                val name = try {
                    method.isAccessible = true
                    method.invoke(context, *args)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                detailView.text = name as String
                null
            }
            9067 -> {
                val position = os[0] as Int
                null
            }
            else -> null
        }
    }

    /**
     * Which branch handles each callback is decided at runtime by the remainder.
     */
    override fun onCautionsChanged(position: Int) {
        dispatch(182431, position)
    }

    override fun onDetailLoaded(position: Int) {
        dispatch(849749, position)
    }

    override fun onRetry(position: Int) {
        dispatch(1118296, position)
    }

    override fun onError(position: Int) {
        dispatch(178887, position)
    }

/**
 * Overrides the listener's member and forwards to the private dispatch.
 */
override fun dispatchCall(i: Int, vararg os: Any?): Any? {
    return dispatch(i, *os)
}

}
