/*
 * Routes bottom-sheet callbacks into one selector-based handler, which either logs sheet.format
 * with a computed message through ErrorLogger or calls onDismiss. Each listener method passes a
 * fixed number. handle reduces that number modulo a value built from KeyProvider2.nextInt() and
 * runs the branch whose remainder matches, returning null in every case.
 */
package app.ui

import kotlin.Unit

class SheetActionHandler(
    val onDismiss: () -> Unit,
    val sheet: SheetData,
) : BottomSheetListener {

    private fun handle(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x586c8949 xor KeyProvider2.nextInt())) {
            7815 -> {
                val format = sheet.format
                // The key and offset come from two separate SheetSeed reads, each xored and
                // truncated to Short.
                val key = (SheetSeed.getIntValue() xor 0x59ce).toShort().toInt()
                val offset = (SheetSeed.getIntValue() xor 0x1e10).toShort().toInt()
                val chars = IntArray("".length)
                val iterator = CodePointIterator("")
                var length = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.nextChar()
                    val codec = CharCodec.forCode(codePoint)
                    // Each code point becomes key + position + measured - offset.
                    chars[length] = codec.transform((key and length) + (key or length) + codec.measure(codePoint) - offset)
                    length++
                }
                val message = String(chars, 0, length)
                ErrorLogger.info(format, message)
                return null
            }

            7816 -> {
                val format = sheet.format
                val label = SeedProvider.getLabel()
                ErrorLogger.info(
                    format,
                    StringDecoderM.decodeStringB(
                        "",
                        (((-32357).inv() and label) or (label.inv() and 0x7e64.inv())).toShort()
                    )
                )
                return null
            }

            7877 -> {
                val format = sheet.format
                val label = SeedProvider.getLabel()
                ErrorLogger.info(
                    format,
                    LabelStringDecoder.transformString(
                        "",
                        ((label or 0xffffbf95.toInt()) and (label.inv() or (-16491).inv())).toShort()
                    )
                )
                return null
            }

            7879 -> {
                // Only this branch acts on the callback itself instead of logging.
                onDismiss.invoke()
                return null
            }

            else -> return null
        }
    }

    override fun onBottomSheetDialogDismiss() {
        // Like the three listener methods below, this passes a fixed selector. Which branch runs
        // depends on the modulus computed in handle.
        handle(1050995)
    }

    override fun onBottomSheetDialogShow() {
        handle(56336)
    }

    override fun onClickNegativeButton() {
        handle(1135967)
    }

    override fun onClickPositiveButton() {
        handle(20009)
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        return handle(selector, *args)
    }
}
