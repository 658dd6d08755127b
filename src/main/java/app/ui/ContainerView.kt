/*
 * View holder built on the binding's frame view. Its companion computes the shared LABEL string
 * once, when the class is initialized.
 */
package app.ui

import android.content.Context

class ContainerView(
    binding: ContainerHolder2,
    private val context: Context
) : ItemViewHolder58(binding.frame) {

    companion object {
        @JvmField
        val LABEL: String

        init {
            // Both keys come from separate Xd.lR() calls. The second is folded into an offset that
            // is subtracted from every character.
            val labelKey = (Xd.lR() xor 0xffff90b2.toInt()).toShort()
            val labelOffsetKey = Xd.lR()
            val labelOffset =
                ((labelOffsetKey or 0xffffdc58.toInt()) and (labelOffsetKey.inv() or (-9128).inv())).toShort()
            val labelChars = IntArray("".length)
            val labelIterator = CodePointIterator("")
            var labelLength = 0
            while (labelIterator.hasNext()) {
                val code = labelIterator.next()
                val codec = CharCodec.of(code)
                // Each output code point is the input's code plus the key and its index, minus the
                // offset, converted back through the same codec.
                labelChars[labelLength] = codec.fromCode(labelKey + labelLength + codec.toCode(code) - labelOffset)
                labelLength++
            }
            LABEL = String(labelChars, 0, labelLength)
        }
    }
}
