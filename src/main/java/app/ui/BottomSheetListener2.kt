/*
 * Answers bottom-sheet events for a send-money dialog: dismiss, show and the negative button each
 * write a log line tagged with info.format, and the positive button runs onConfirm. Log text is
 * built at run time by shifting each code point of a source string with a short key derived from a
 * key object.
 */
package app.ui

class BottomSheetListener2(
    val onConfirm : () ->Unit,
    val info: SendMoneyDialogs
): BottomSheetListener {

    override fun onBottomSheetDialogDismiss() {
        val tag = info.format
        val key = (OffsetKey.value() xor 0x42d5).inv().toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasNext()) {
            val cp = reader.next()
            val codec = CharCodec.of(cp)
            // The key XORed with the position is added to each code point, so equal source
            // characters decode differently at different positions.
            codes[n] = codec.toCodePoint((key.toInt() xor n) + codec.toValue(cp))
            n++
        }
        AppLogger.info(tag, String(codes, 0, n))
    }

    override fun onBottomSheetDialogShow() {
        AppLogger.info(info.format, SingleKeyDecoder.decode("", (DispatchKey.value() xor 0x6bc0).inv().toShort()))
    }

    override fun onClickNegativeButton() {
        val tag = info.format
        val key = (MaskKey.value() xor 0xcef6).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasNext()) {
            val cp = reader.next()
            val codec = CharCodec.of(cp)
            // Here each code point instead loses twice the key plus its position.
            codes[n] = codec.toCodePoint(codec.toValue(cp) - (key + key + n))
            n++
        }
        AppLogger.info(tag, String(codes, 0, n))
    }

    override fun onClickPositiveButton() {
        onConfirm.invoke()
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (0x586c8949 xor DispatchKey.value())) {
            7815 -> onBottomSheetDialogDismiss()
            7816 -> onBottomSheetDialogShow()
            7877 -> onClickNegativeButton()
            7879 -> onClickPositiveButton()
        }
        return null
    }
}
