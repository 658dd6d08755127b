package app.ui

/**
 * Bottom sheet listener that logs show, dismiss and negative clicks
 * under the dialog's event category and runs [onConfirm] on a positive click.
 *
 * @param onConfirm called from onClickPositiveButton()
 * @param dialogData supplies the event category for logging
 */
class BottomSheetDialogListener7(
    val onConfirm: () -> Unit,
    val dialogData: BottomSheetData
) : BottomSheetListener {
    override fun onClickPositiveButton() = onConfirm()

    override fun onClickNegativeButton() {
        val category = dialogData.eventCategory
        val baseKey = (RuntimeKey.value() xor 0xffff83f4.toInt()).toShort()
        val stepKey = (RuntimeKey.value() xor 0xffff98fc.toInt()).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var count = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CodePointCodec.of(codePoint)
            val mixed = baseKey.toInt() xor (count * stepKey)
            codes[count] = codec.encode(mixed + codec.decode(codePoint))
            count++
        }
        EventLogger.log(category, String(codes, 0, count))
    }

    override fun onBottomSheetDialogDismiss() {
        EventLogger.log(
            dialogData.eventCategory,
            EventLabelDecoder.decode("", (DialogKey.value() xor 0x10d6).toShort())
        )
    }

    override fun onBottomSheetDialogShow() {
        val category = dialogData.eventCategory
        val firstKey = RuntimeKey.value()
        val secondKey = RuntimeKey.value()
        EventLogger.log(
            category,
            DualKeyDecoder.decode(
                "",
                (firstKey xor 0x2b8d).inv().toShort(),
                (secondKey xor 0x2dfe).inv().toShort()
            )
        )
    }
}
