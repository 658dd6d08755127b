/*
 * Fills a membership card view in OfflineMembershipFragment from a MembershipCardInfo: title text,
 * optional subtitle and a barcode image. The first barcode's display number is split by a pattern
 * built at run time. Each segment is wrapped in a prefix chosen by its parity and a suffix, with a
 * separator between neighbours, and StringUtils2.unwrap then turns the result into the title. The
 * subtitle shows the card's point text when present and non-empty. The same first barcode's value
 * is drawn as a Code 128 bitmap. Every binding access uses !!, so invoke must run while the
 * fragment's binding is set.
 */
package app.ui

import app.MembershipCardInfo

import app.DensityUtil
import android.view.View

class MealTicketDetailBinder3(
    val membershipCardHolder: OfflineMembershipFragment
) : (MembershipCardInfo) -> Unit {
    override fun invoke(card: MembershipCardInfo) {
        // Only the first barcode is used; the list must hold at least one entry or the indexing
        // fails.
        val number = card.barcodeList[0].getDisplayNumber()
        val builder = StringBuilder()

        val regexSeed = hY.lR()
        val regexKey = ((regexSeed or 0x77df) and (regexSeed.inv() or 30687.inv())).toShort()
        val regexSeed2 = hY.lR()
        val regexOffset = ((4783.inv() and regexSeed2) or (regexSeed2.inv() and 0x12af)).toShort()
        val regexCodes = IntArray("".length)
        val regexReader = CodePointIterator("")
        var regexLength = 0
        while (regexReader.hasNext()) {
            val point = regexReader.next()
            val glyph = CharCodec.of(point)
            val code = glyph.toCode(point)
            // Carry loop that adds regexLength to the key, so each character is shifted by key
            // plus its position.
            var shift = regexKey.toInt()
            var carry = regexLength
            while (carry != 0) {
                val next = shift xor carry
                carry = (shift and carry) shl 1
                shift = next
            }
            // Position 0 is shifted by the key alone and position 2 by key + 2, and regexOffset is
            // then added back.
            regexCodes[regexLength] = glyph.fromCode(code - shift + regexOffset)
            var step = 1
            while (step != 0) {
                val next = regexLength xor step
                step = (regexLength and step) shl 1
                regexLength = next
            }
        }
        val regexPattern = String(regexCodes, 0, regexLength)

        // A limit of 0 sets no cap on the number of pieces; a number with no match yields one
        // segment holding the whole number.
        val parts = Regex(regexPattern).split(number, 0).toTypedArray()
        for (index in parts.indices) {
            // Even and odd segments are wrapped with different prefixes.
            val parity = index % 2

            // The suffix is rebuilt on every segment from fresh sJ.lR() values and is appended
            // after even and odd segments alike.
            val suffixSeed = sJ.lR()
            val suffixKey = ((suffixSeed or 0x5c2d) and (suffixSeed.inv() or 23597.inv())).toShort()
            val suffixStep = (sJ.lR() xor 0x2487).toShort()
            val suffixCodes = IntArray("".length)
            val suffixReader = CodePointIterator("")
            var suffixLength = 0
            while (suffixReader.hasNext()) {
                val point = suffixReader.next()
                val glyph = CharCodec.of(point)
                var code = glyph.toCode(point)
                val mix = suffixLength * suffixStep
                var total = (suffixKey.toInt().inv() and mix) or (mix.inv() and suffixKey.toInt())
                // Adds code to total bit by bit, giving key xor (position times step), plus the
                // input code.
                while (code != 0) {
                    val next = total xor code
                    code = (total and code) shl 1
                    total = next
                }
                suffixCodes[suffixLength] = glyph.fromCode(total)
                suffixLength++
            }
            val suffix = String(suffixCodes, 0, suffixLength)

            // Segments 0, 2, 4 take the even prefix and segments 1, 3, 5 the odd one.
            if (parity == 0) {
                val part = parts[index]
                val evenSeed = QR.lR()
                // The even prefix comes from IntMath.decode with two keys derived from QR.lR()
                // values.
                val evenPrefix = IntMath.decode(
                    "",
                    (((-7153).inv() and evenSeed) or (evenSeed.inv() and 0x1bf0.inv())).toShort(),
                    (QR.lR() xor 0xffff9d72.toInt()).toShort()
                )
                builder.append(evenPrefix + part + suffix)
            } else {
                val part = parts[index]
                val oddKey = (QR.lR() xor 0xffffd06a.toInt()).toShort()
                val oddSeed = QR.lR()
                val oddStep = (((-3921).inv() and oddSeed) or (oddSeed.inv() and 0xf50.inv())).toShort()
                val oddCodes = IntArray("".length)
                val oddReader = CodePointIterator("")
                var oddLength = 0
                while (oddReader.hasNext()) {
                    val point = oddReader.next()
                    val glyph = CharCodec.of(point)
                    var code = glyph.toCode(point)
                    // Per-position mask from Vl.lR; the modulo wraps back to its start when the
                    // text is longer than the table.
                    val mask = Vl.lR[oddLength % Vl.lR.size]
                    var doubled = oddKey.toInt()
                    var carry = oddKey.toInt()
                    // Adding oddKey to itself doubles it; with oddKey 6 this loop yields 12.
                    while (carry != 0) {
                        val next = doubled xor carry
                        carry = (doubled and carry) shl 1
                        doubled = next
                    }
                    val mix = oddLength * oddStep
                    // (a and b) + (a or b) equals a + b, so this is mask xor (twice the key plus
                    // position times step).
                    var total = mask.toInt() xor ((doubled and mix) + (doubled or mix))
                    while (code != 0) {
                        val next = total xor code
                        code = (total and code) shl 1
                        total = next
                    }
                    oddCodes[oddLength] = glyph.fromCode(total)
                    // Advances one position, since (n and 1) + (n or 1) is n + 1.
                    oddLength = (oddLength and 1) + (oddLength or 1)
                }
                val oddPrefix = String(oddCodes, 0, oddLength)
                builder.append(oddPrefix + part + suffix)
            }

            // Separators go only between segments, so three segments get two separators and a
            // single segment gets none.
            if (index < parts.size - 1) {
                val separatorKey = (TJ.lR() xor 0xffffe672.toInt()).toShort()
                val separatorCodes = IntArray("".length)
                val separatorReader = CodePointIterator("")
                var separatorLength = 0
                while (separatorReader.hasNext()) {
                    val point = separatorReader.next()
                    val glyph = CharCodec.of(point)
                    separatorCodes[separatorLength] = glyph.fromCode(
                        glyph.toCode(point) -
                            ((separatorLength.inv() and separatorKey.toInt()) or (separatorKey.toInt().inv() and separatorLength))
                    )
                    var step = 1
                    while (step != 0) {
                        val next = separatorLength xor step
                        step = (separatorLength and step) shl 1
                        separatorLength = next
                    }
                }
                builder.append(String(separatorCodes, 0, separatorLength))
            }
        }
        membershipCardHolder.binding!!.titleText.text = StringUtils2.unwrap(builder.toString())

        card.point?.let {
            if (it.isNotEmpty()) {
                membershipCardHolder.binding!!.subtitleText.visibility = View.VISIBLE
                membershipCardHolder.binding!!.subtitleText.text = StringUtils2.unwrap(card.point)
            } else {
                // GONE rather than INVISIBLE, so a hidden subtitle takes no layout space.
                membershipCardHolder.binding!!.subtitleText.visibility = View.GONE
            }
        } ?: run {
            membershipCardHolder.binding!!.subtitleText.visibility = View.GONE
        }

        // Both sizes pass through DensityUtil.roundPx, and the bitmap is then created at that
        // width and height.
        val width = DensityUtil.roundPx(420F)
        val height = DensityUtil.roundPx(44F)
        val bitmap = BarcodeBitmaps.createCode128Bitmap(card.barcodeList[0].getBarcodeValue(), width, height)
        membershipCardHolder.binding!!.barcodeImage.setImageBitmap(bitmap)
    }
}
