/*
 * Logs a coupon box filter result, then refreshes the activity's selection. Each log message is a
 * label rebuilt by shifting the code points of a stored string, followed by the category types or
 * the sorting type list. The category tag is rebuilt the same way, and the sorting tag comes from
 * DualKeyDecoder. The view model's selection is updated only after both log calls.
 */
package app.ui

import com.milevo.payapp.menu.coupon.renewal.box.old.CouponBoxOldActivity
import com.milevo.payapp.menu.coupon.renewal.model.CouponBoxFilterResult
import com.milevo.payapp.toast.logger.Log2

class CouponFilterLogAction(val activity: CouponBoxOldActivity) : Function1<CouponBoxFilterResult, Unit> {
    override fun invoke(result: CouponBoxFilterResult) {
        val categoryTypes = result.categoryTypes
        // Labels are stored encoded and decoded per code point with a runtime key
        val categoryKey = (SaltSource.value() xor 0x1b5a).toShort()
        val categoryLabel = IntArray("".length)
        val categoryReader = CodePointReader("")
        var categoryLength = 0
        while (categoryReader.hasNext()) {
            val codePoint = categoryReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each code point is shifted back by the key plus its index, so equal characters at
            // different positions get different offsets; for example, at index 3 the offset is key
            // + 3.
            categoryLabel[categoryLength] = codec.encode(codec.decode(codePoint) - (categoryKey + categoryLength))
            categoryLength++
        }
        val categoryMessage = StringBuilder(String(categoryLabel, 0, categoryLength)).append(categoryTypes).toString()
        val categoryTagKey = (MaskSource.value() xor 0xffffd4ad.toInt()).toShort()
        val categoryTag = IntArray("".length)
        val categoryTagReader = CodePointReader("")
        var categoryTagLength = 0
        while (categoryTagReader.hasNext()) {
            val codePoint = categoryTagReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // This uses the same scheme as the label, but the offset is three times the key plus
            // the index.
            categoryTag[categoryTagLength] = codec.encode(codec.decode(codePoint) - (3 * categoryTagKey + categoryTagLength))
            categoryTagLength++
        }
        Log2.d.print(
            String(categoryTag, 0, categoryTagLength),
            categoryMessage
        )
        val sortingTypeList = result.sortingTypeList
        val sortingKey = (SeedSource.value() xor 0xffffb568.toInt()).toShort()
        val sortingLabel = IntArray("".length)
        val sortingReader = CodePointReader("")
        var sortingLength = 0
        while (sortingReader.hasNext()) {
            val codePoint = sortingReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Here the offset is added rather than subtracted: twice the key plus the index.
            sortingLabel[sortingLength] = codec.encode(2 * sortingKey + sortingLength + codec.decode(codePoint))
            sortingLength++
        }
        val sortingMessage = StringBuilder(String(sortingLabel, 0, sortingLength)).append(sortingTypeList).toString()
        val firstShift = ShiftSource.value()
        val secondShift = ShiftSource.value()
        Log2.d.print(
            DualKeyDecoder.decode("", (firstShift xor -7782).toShort(), (secondShift xor -29327).toShort()),
            sortingMessage
        )
        CouponBoxOldActivity.getViewModel(activity).updateSelection()
    }
}
