/*
 * When invoked, it builds a log tag and a message from encoded text, decoding one character at a
 * time with runtime-derived offsets, and writes them as a debug log. It then asks the activity's
 * view model to send a cancel for the activity's coupon id and extra value.
 */
package app.ui

import com.milevo.payapp.menu.coupon.renewal.detail.MyCouponDetailActivity
import com.milevo.payapp.toast.logger.Log2

class CouponDetailAction(private val activity: MyCouponDetailActivity) : () -> Unit {
    override fun invoke() {
        // Log tag and message stay encoded and are decoded at runtime
        val tagSeed = SeedSource.value()
        val tagSalt = (tagSeed xor 0xffffdc7e.toInt()).toShort().toInt()
        val tagPepperSeed = SeedSource.value()
        val tagPepper = (tagPepperSeed xor 0xffff9681.toInt()).toShort().toInt()
        val tagChars = IntArray("".length)
        val tagSource = EncodedText("")
        var tagLength = 0
        while (tagSource.hasNext()) {
            val code = tagSource.next()
            val codec = GlyphCodec.of(code)
            // Each character is decoded minus (salt plus index) minus pepper; for example, decoded
            // 70 at index 2 with salt 3 and pepper 1 gives 64.
            tagChars[tagLength] = codec.encode(codec.decode(code) - (tagSalt + tagLength) - tagPepper)
            tagLength++
        }
        val tag = String(tagChars, 0, tagLength)

        val messageSalt = (SaltSource.value() xor 10467).toShort().toInt()
        val messageChars = IntArray("".length)
        val messageSource = EncodedText("")
        var messageLength = 0
        while (messageSource.hasNext()) {
            val code = messageSource.next()
            val codec = GlyphCodec.of(code)
            // Message characters add (index xor salt), so the offset changes with each position.
            messageChars[messageLength] = codec.encode((messageLength xor messageSalt) + codec.decode(code))
            messageLength++
        }
        Log2.d.print(tag, String(messageChars, 0, messageLength))

        val vm = MyCouponDetailActivity.obtainViewModel(activity)
        val couponId = activity.couponId
        val extra = activity.extraValue
        vm.sendCancel(couponId, extra)
    }
}
