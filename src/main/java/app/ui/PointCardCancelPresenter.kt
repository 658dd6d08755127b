/*
 * Handles the outcome of the point card cancellation request by passing a caution list to
 * PointCardCancelActivity.showPointCardList and, on responses, setting the activity's bottomSheet.
 * onResponse parses the JSON into CommonLncPointCardCancel and shows its cautionList when it is
 * present, and two built default lines otherwise. A parse failure logs the error, shows those
 * defaults and assigns a fresh CommonPointCardCancelBottomSheet. onFail logs and shows two other
 * built lines. Default lines are produced on each call, by rCQ.ZR or by per-code-point arithmetic
 * on keys from lR() calls, so no text is kept between calls.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.cancel.CommonLncPointCardCancel
import com.milevo.payapp.menu.point.card.configuration.cancel.CommonPointCardCancelBottomSheet
import com.milevo.payapp.menu.point.card.configuration.cancel.PointCardCancelActivity
import com.milevo.payapp.toast.logger.Log2

/**
 * [PointCardCancelActivity]에 유의사항 목록과 바텀시트를 전달하는 콜백
 */
class PointCardCancelPresenter(
    private val activity: PointCardCancelActivity
) : ActionCallback {

    /**
     * Both fallback lines are built before parsing, so the empty-list branch and the catch block
     * share them.
     */
    override fun onResponse(response: String) {
        val secondKeySource = VY.lR()
        // Bitwise mix of the lR() value with a fixed mask, cut to 16 bits; the result only shifts
        // each code point below.
        val secondKey = (((-23276).inv() and secondKeySource) or (secondKeySource.inv() and 0x5aeb.inv())).toShort()
        val secondOffset = (VY.lR() xor 0xffff92ee.toInt()).toShort()
        val secondCodePoints = IntArray("".length)
        val secondReader = CodePointIterator("")
        var secondIndex = 0
        while (secondReader.hasNext()) {
            val codePoint = secondReader.next()
            val glyph = CharCodec.of(codePoint)
            val value = glyph.toCode(codePoint)
            var sum = secondKey.toInt()
            var carry = secondIndex
            // Carry loop: xor adds without carry and and-shift moves carries up until none remain,
            // so sum ends as key plus index; e.g. key 5 and index 3 give 8.
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // Each code point is lowered by key plus index and by the offset, then mapped back
            // through the same CharCodec that read it.
            secondCodePoints[secondIndex] = glyph.fromCode(value - sum - secondOffset.toInt())
            var step = 1
            // The same carry loop with a step of 1 adds one to secondIndex, which ends as the
            // count of written code points used as the String length.
            while (step != 0) {
                val partial = secondIndex xor step
                step = (secondIndex and step) shl 1
                secondIndex = partial
            }
        }
        val secondDefaultCaution = String(secondCodePoints, 0, secondIndex)

        val firstDefaultCaution = rCQ.ZR("", (TJ.lR() xor 0xffffdf5f.toInt()).toShort())

        try {
            // Any Exception from parsing up to the bottomSheet assignment goes to the catch block.
            val gson: CommonLncPointCardCancel =
                response.fromJson12(CommonLncPointCardCancelType().type)

            // 서버에서 받은 유의사항이 없으면 기본 문구를 넣는다.
            if (gson.cautionList.isNullOrEmpty()) {
                // isNullOrEmpty covers both a missing field and an empty array.
                PointCardCancelActivity.showPointCardList(
                    context = activity,
                    cautionList = listOf(firstDefaultCaution, secondDefaultCaution)
                )
            } else {
                PointCardCancelActivity.showPointCardList(
                    context = activity,
                    cautionList = gson.cautionList
                )
            }

            // Assigned as parsed, even when cautionList was empty.
            activity.bottomSheet = gson.bottomSheet
        } catch (e: Exception) {
            val messageKeySource = Kd.lR()
            val tagKeySource = TJ.lR()
            // Logs a tag and a prefix built by rCQ.LR and UCQ.KR, followed by the exception
            // message.
            Log2.d.print(
                rCQ.LR("", ((tagKeySource or 0xfffff758.toInt()) and (tagKeySource.inv() or (-2216).inv())).toShort()),
                UCQ.KR("", ((messageKeySource or 0xf10) and (messageKeySource.inv() or 3856.inv())).toShort()) + e.message
            )

            // 응답 파싱에 실패하면 기본 문구와 기본 바텀시트를 사용한다.
            PointCardCancelActivity.showPointCardList(
                context = activity,
                cautionList = listOf(firstDefaultCaution, secondDefaultCaution)
            )

            // A default-constructed sheet replaces the activity's current one because no parsed
            // sheet is available.
            val defaultBottomSheet = CommonPointCardCancelBottomSheet()
            activity.bottomSheet = defaultBottomSheet
        }
    }

    /**
     * On request failure no bottom sheet is assigned, only a log line and two caution lines.
     */
    override fun onFail() {
        val tagKeySource = VY.lR()
        val tagKey = (((-14046).inv() and tagKeySource) or (tagKeySource.inv() and 0x36dd.inv())).toShort()
        val tagCodePoints = IntArray("".length)
        val tagReader = CodePointIterator("")
        var tagIndex = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val glyph = CharCodec.of(codePoint)
            val value = glyph.toCode(codePoint)
            var sum = tagKey.toInt()
            var carry = tagIndex
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // Unlike onResponse, only key plus index is subtracted, with no extra offset.
            tagCodePoints[tagIndex] = glyph.fromCode(value - sum)
            var step = 1
            while (step != 0) {
                val partial = tagIndex xor step
                step = (tagIndex and step) shl 1
                tagIndex = partial
            }
        }
        val tag = String(tagCodePoints, 0, tagIndex)
        val messageKeySource = hY.lR()
        Log2.d.print(
            tag,
            uCQ.kR("", ((messageKeySource or 0x14a6) and (messageKeySource.inv() or 5286.inv())).toShort())
        )

        val firstKeySource = Kd.lR()
        // (s or m) and (not s or not m) equals s xor m, cut to 16 bits.
        val firstKey = ((firstKeySource or 0x7aca) and (firstKeySource.inv() or 31434.inv())).toShort()
        val firstCodePoints = IntArray("".length)
        val firstReader = CodePointIterator("")
        var firstIndex = 0
        while (firstReader.hasNext()) {
            val codePoint = firstReader.next()
            val glyph = CharCodec.of(codePoint)
            var value = glyph.toCode(codePoint)
            // (k and k) + (k or k) is 2k, so sum starts at 2k + index and the loop then adds
            // value; e.g. k 3, index 1 and value 10 give 17.
            var sum = (firstKey.toInt() and firstKey.toInt()) + (firstKey.toInt() or firstKey.toInt()) + firstIndex
            while (value != 0) {
                val partial = sum xor value
                value = (sum and value) shl 1
                sum = partial
            }
            firstCodePoints[firstIndex] = glyph.fromCode(sum)
            firstIndex++
        }
        val firstCaution = String(firstCodePoints, 0, firstIndex)

        val secondKeySource = sJ.lR()
        val secondKey = ((secondKeySource or 0x4b50) and (secondKeySource.inv() or 19280.inv())).toShort()
        val stepKeySource = sJ.lR()
        // A second mask mix gives the per-index multiplier.
        val stepKey = ((12330.inv() and stepKeySource) or (stepKeySource.inv() and 0x302a)).toShort()
        val secondCodePoints = IntArray("".length)
        val secondReader = CodePointIterator("")
        var secondIndex = 0
        while (secondReader.hasNext()) {
            val codePoint = secondReader.next()
            val glyph = CharCodec.of(codePoint)
            secondCodePoints[secondIndex] =
                glyph.fromCode(glyph.toCode(codePoint) - ((secondIndex * stepKey.toInt()) xor secondKey.toInt()))
            secondIndex++
        }
        val secondCaution = String(secondCodePoints, 0, secondIndex)

        // 요청 실패 시 기본 문구를 넣는다.
        PointCardCancelActivity.showPointCardList(
            context = activity,
            cautionList = listOf(firstCaution, secondCaution)
        )
    }
}
