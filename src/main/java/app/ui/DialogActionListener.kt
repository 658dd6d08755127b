/*
 * Bottom-sheet listener that runs the injected onConfirm on the positive button and, for show,
 * dismiss and the negative button, builds a message from an encoded text and logs it with
 * ErrorLogger under the host's tag.
 */
package app.ui

class DialogActionListener(
    val onConfirm: () -> Unit,
    val host: DefaultBottomSheetListener<BottomSheetData>
) : BottomSheetListener {
    override fun onBottomSheetDialogDismiss() {
        val tag = host.tag
        // The key comes from MaskSeed, so the resulting text depends on that seed's runtime value.
        val key = (MaskSeed.value() xor 0xffff8dd3.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is shifted back by key xor index, so the offset changes with
            // position; for example key 5 at index 3 subtracts 6.
            codes[index] = codec.fromCode(codec.toCode(codePoint) - (key.toInt() xor index))
            index++
        }
        // Only the first index entries are used, which is the number of code points actually read.
        ErrorLogger.info(tag, String(codes, 0, index))
    }

    override fun onBottomSheetDialogShow() {
        val tag = host.tag
        val seed = MaskSeed.value()
        // Decoding is left to StringCipher.decodeString, with two keys taken from MaskSeed.
        ErrorLogger.info(
            tag,
            StringCipher.decodeString(
                "",
                (seed xor 0xffffa5d9.toInt()).toShort(),
                (MaskSeed.value() xor 0xffffe888.toInt()).toShort()
            )
        )
    }

    override fun onClickNegativeButton() {
        val tag = host.tag
        val key = (OffsetSeed.value() xor 0x7f43).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            val mask = KeyTable.keys[index % KeyTable.keys.size]
            val shift = key + index
            // Unlike the dismiss path, the offset mixes a KeyTable entry, cycled by index, with
            // key plus index.
            codes[index] = codec.fromCode(code - (mask.toInt() xor shift))
            index++
        }
        ErrorLogger.info(tag, String(codes, 0, index))
    }

    /**
     * The only callback here that does anything besides logging.
     */
    override fun onClickPositiveButton() {
        onConfirm()
    }
}
