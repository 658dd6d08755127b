/*
 * Loads the event badge bitmap for a coupon category item and updates the badge. A successful load
 * shows the badge. A failed load hides it and logs a trace under a rebuilt tag, made of a rebuilt
 * prefix followed by the banner's bannerInfo URL.
 */
package app.ui

import android.graphics.Bitmap
import android.view.View

private class BitmapLoadCallback(
    private val viewHolder: CouponCategoryViewHolder,
    private val bannerInfo: BannerData
) : AbstractImageRequestListener<Bitmap>() {

    override fun onSuccess(bitmap: Bitmap) {
        viewHolder.eventBadge.visibility = View.VISIBLE
        viewHolder.eventBadge.setImageBitmap(bitmap)
    }

    override fun onFailure(exception: Exception?) {
        viewHolder.eventBadge.visibility = View.GONE
        val url = bannerInfo.bannerInfo

        // 인코딩된 메시지 접두어를 복원한다.
        val prefixKey = OffsetSource.current()
        // This mixing is equivalent to prefixKey xor 0x4329, kept to 16 bits.
        val prefixMask = ((prefixKey or 0x4329) and (prefixKey.inv() or 17193.inv())).toShort()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNextCodePoint()) {
            val codePoint = prefixReader.nextCodePoint()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            // Each code point is shifted down by the mask xor its position, inside the index range
            // of its own mapper.
            prefixCodes[prefixLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (prefixMask.toInt() xor prefixLength))
            prefixLength++
        }
        val message = StringBuilder(String(prefixCodes, 0, prefixLength)).append(url).toString()

        // 인코딩된 로그 태그를 복원한다.
        val tagKey = KeySource.nextLong()
        // This equals tagKey xor -29498, cut to 16 bits.
        val tagBase = ((tagKey or 0xffff8cc6.toInt()) and (tagKey.inv() or (-29498).inv())).toShort()
        val tagStepKey = KeySource.nextLong()
        // This is the complement of tagStepKey xor 0x3d51, since the inverse of -15698 is 0x3d51.
        val tagStep = (((-15698).inv() and tagStepKey) or (tagStepKey.inv() and 0x3d51.inv())).toShort()
        val tagCodes = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasNextCodePoint()) {
            val codePoint = tagReader.nextCodePoint()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            // Unlike the prefix, the tag shift grows by one per position, on top of the fixed base
            // and step.
            val sum = tagBase + tagLength + mapper.toIndex(codePoint)
            tagCodes[tagLength] = mapper.fromIndex(sum + tagStep)
            tagLength++
        }
        AppLogger.printTrace(String(tagCodes, 0, tagLength), message)
    }
}
