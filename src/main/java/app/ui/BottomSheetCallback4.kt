/*
 * Updates the test activity's dialog state label when its bottom sheet is shown or dismissed,
 * writing a different decoded text for each event. Both handlers assume the activity's binding is
 * non-null and throw a NullPointerException otherwise.
 */
package app.ui

import com.milevo.payapp.menu.test.pds.PdsTestBottomActionButtonBarAndBottomSheetDialogActivity

class BottomSheetCallback4(
    private val activity: PdsTestBottomActionButtonBarAndBottomSheetDialogActivity
): BottomSheetListener {
    override fun onBottomSheetDialogShow() {
        activity.binding!!.dialogStateText.text =
            StringDecoderR.decode("", (SeedDelta.value() xor -2181).toShort())
    }

    override fun onBottomSheetDialogDismiss() {
        val key = (SeedZeta.value() xor 0x28c1).toShort().toInt()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val ch = iterator.next()
            val codec = CharCodec.forChar(ch)
            // Each code point is shifted down by twice the key plus its index.
            codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + index))
            index++
        }
        activity.binding!!.dialogStateText.text = String(codes, 0, index)
    }

}
