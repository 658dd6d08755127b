/*
 * Asks the coupon detail view model to poll for one coupon once per second, for as long as the
 * calling coroutine runs, writing a debug log line before each request.
 */
package app.ui

import com.milevo.payapp.menu.coupon.renewal.detail.MyCouponDetailActivity
import com.milevo.payapp.toast.logger.Log2

import kotlinx.coroutines.delay

class CouponDetailRefreshJob(private val activity: MyCouponDetailActivity) {

    suspend fun runRefreshLoop() {
        // The loop has no exit of its own and ends only when the coroutine is cancelled, which
        // delay checks on each pass.
        while (true) {
            val tagKeySeed = MersenneRandom.nextInt()
            // Keeps the bits where the seed agrees with 1910, which is the complement of seed xor
            // 1910, then truncates the result to a Short.
            val tagKey = ((tagKeySeed and 1910) or (tagKeySeed.inv() and 1910.inv())).toShort()
            val tagCodes = IntArray("".length)
            val tagReader = CodePointReader("")
            var tagLength = 0
            while (tagReader.hasNext()) {
                val codePoint = tagReader.next()
                val mapper = GlyphMapper.of(codePoint)
                // Moves each code point's glyph offset down by the key xor the code point's index.
                tagCodes[tagLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (tagKey.toInt() xor tagLength))
                tagLength++
            }
            val messageKey = (SecondarySeedProvider.seed() xor 0xffff8455.toInt()).toShort()
            val messageKeySeed = SecondarySeedProvider.seed()
            Log2.d.print(
                String(tagCodes, 0, tagLength),
                TwoKeyDecoder.decode(
                    "",
                    messageKey,
                    ((messageKeySeed and 0x2e03) or (messageKeySeed.inv() and 0x2e03.inv())).toShort()
                )
            )
            val viewModel: CouponDetailViewModel = MyCouponDetailActivity.obtainViewModel(activity)
            // Both values are read again on every pass, so a change on the activity reaches the
            // next poll request.
            val couponId = activity.couponId
            val usageType = activity.extraValue
            viewModel.startCouponDetailPolling(couponId, usageType)
            delay(1000L)
        }
    }
}
