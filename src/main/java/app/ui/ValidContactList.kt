/*
 * Maps the validContactInfoList JSON field through Gson. Its text form joins a rebuilt label, the
 * list's own text and a suffix computed by IntMath.decode.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import com.ixdatro.payco.point.family.invite.model.PointFamilyInviteEncContact

data class ValidContactList(
    @SerializedName("validContactInfoList")
    val validContactInfoList: List<PointFamilyInviteEncContact>
) {
    override fun toString(): String {
        // The list text comes from List.toString, so each contact appears as its own toString
        // output, in brackets and separated by commas.
        val contactsText: String = validContactInfoList.toString()
        val labelKey = (KeyTable.getIntValue() xor 0x1f87).toShort()
        val labelCodes = IntArray("".length)
        val labelReader = CodePointIterator("")
        var labelLength = 0
        while (labelReader.hasNext()) {
            val codePoint = labelReader.next()
            val glyph = CharCodec.of(codePoint)
            // Each code point is lowered by twice labelKey plus its position.
            labelCodes[labelLength] = glyph.fromCode(glyph.toCode(codePoint) - (labelKey + labelKey + labelLength))
            labelLength++
        }
        val label = String(labelCodes, 0, labelLength)
        val suffix = IntMath.decode("", (Wd.lR() xor 0x7200).toShort())
        return StringBuilder().append(label)
            .append(contactsText)
            .append(suffix)
            .toString()
    }
}
