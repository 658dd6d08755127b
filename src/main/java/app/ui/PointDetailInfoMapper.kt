/*
 * Converts a GuideItem2 into a PointDetailInfo, copying key, value and guide text. The bold flag
 * is set by comparing isPointBoldYn, ignoring case, with a string whose code points are built at
 * run time.
 */
package app.ui

import com.ixdatro.domain.point.detail.model.PointDetailInfo

/**
 * Object for mapping a guide item to point detail information.
 **/
object PointDetailInfoMapper {

    @JvmStatic
    fun toPointDetailInfo(m: GuideItem2): PointDetailInfo {
        val seed = QR.lR()
        val mask = ((-31620).inv() and seed or (seed.inv() and 0x7b83.inv())).toShort()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val mapper = CharCodec.of(codePoint)
            val offset = mapper.toCode(codePoint)
            val doubled = mask + mask
            // Since (a and b) + (a or b) equals a + b, shifted is twice mask plus index, and each
            // code point's offset is moved by that amount.
            val shifted = (doubled and index) + (doubled or index)
            codePoints[index] = mapper.fromCode((shifted and offset) + (shifted or offset))
            // By the same identity this adds 1 to index, which also becomes the length of the
            // built string.
            index = (index and 1) + (index or 1)
        }
        return PointDetailInfo(
                m.key,
                m.value,
                m.guideText,
                String(codePoints, 0, index).equals(m.isPointBoldYn, ignoreCase = true)
            )
    }

}
