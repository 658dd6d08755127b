/*
 * Sets a Compose semantics content description for a VIP grade type. The description is the enum
 * constant's name followed by a suffix rebuilt from code points, so accessibility services read
 * the grade name first.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import com.milevo.payapp.model.my.MyVipGradeType

class VipGradeDescriber(private val type: MyVipGradeType) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val name = type.name
        val key = (QR.lR() xor 0xfffffadb.toInt()).toShort()
        val step = (QR.lR() xor -9287).toShort()
        val codes = IntArray("".length)
        val reader = CodePointIterator("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val glyph = CharCodec.of(code)
            // Each code point is reduced by (index times step) xor key.
            codes[index] = glyph.fromCode(glyph.toCode(code) - ((index * step) xor key.toInt()))
            index++
        }
        receiver.contentDescription = name + String(codes, 0, index)
    }
}
