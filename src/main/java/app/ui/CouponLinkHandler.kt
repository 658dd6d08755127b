/*
 * Routes coupon links to coupon screens. Each entry point starts an activity inside runCatching,
 * logs any throwable through Log2.e with a tag and message built at run time, and reports true on
 * success or false on failure. Both detail routes read two query parameters from the link and
 * force them non-null, so a missing parameter becomes a logged false rather than a crash.
 */
package app.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.milevo.payapp.menu.coupon.renewal.box.usable.CouponBoxUsableActivity
import com.milevo.payapp.menu.coupon.renewal.detail.MyCouponDetailActivity
import com.milevo.payapp.toast.logger.Log2

object CouponLinkHandler {

    const val ZERO_CODE = 0

    /**
     * Computed once when the object initializes, from two Wd.lR() values that are each XORed with
     * a constant and narrowed to Short before IntMath.decode.
     */
    @JvmField
    val label: String = run {
        val first = Wd.lR()
        val second = Wd.lR()
        IntMath.decode("", (first xor 0x3d2).toShort(), (second xor 0x3674).toShort())
    }

	@JvmField
	val couponBoxHandler: ActivityCallback3 = CouponBoxRouteHandler()

	@JvmField
	val couponDetailHandler: ActivityCallback3 = CouponDetailRouteHandler()

	@JvmField
	val couponDetailLogHandler: ActivityCallback3 = CouponDetailLogRouteHandler()

    /**
     * Starts CouponBoxUsableActivity without reading link or extras, and returns true if start
     * returns normally or false after logging otherwise.
     */
    @JvmStatic
    fun openCouponBox(activity: Activity, link: String?, extras: Bundle?): Boolean {
        val result = runCatching {
            CouponBoxUsableActivity.start(activity)
            true
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            val tagShift = (Wd.lR() xor 0x6d02).toShort()
            val tagOffset = (Wd.lR() xor 0x57d4).toShort()
            val tagCodes = IntArray("".length)
            val tagReader = CodePointIterator("")
            var tagLength = 0
            // Builds the tag one code point at a time: each output code is the input code plus
            // tagShift, the index and tagOffset, and the array sized to the literal's length
            // bounds the output.
            while (tagReader.hasNext()) {
                val c = tagReader.next()
                val glyph = CharCodec.of(c)
                tagCodes[tagLength] = glyph.fromCode(tagShift + tagLength + glyph.toCode(c) + tagOffset)
                tagLength++
            }
            val tag = String(tagCodes, 0, tagLength)
            val messageShift = (sJ.lR() xor 0x3da8).toShort()
            val messageCodes = IntArray("".length)
            val messageReader = CodePointIterator("")
            var messageLength = 0
            while (messageReader.hasNext()) {
                val c = messageReader.next()
                val glyph = CharCodec.of(c)
                // The message loop cycles through Vl.lR by index modulo its size and subtracts
                // that entry XORed with messageShift plus the index.
                val tableValue = Vl.lR[messageLength % Vl.lR.size]
                messageCodes[messageLength] =
                    glyph.fromCode(glyph.toCode(c) - (tableValue.toInt() xor (messageShift + messageLength)))
                messageLength++
            }
            Log2.e.printSend(tag, String(messageCodes, 0, messageLength), error)
        }
        // runCatching catches any Throwable, so the result is true after a normal start and false
        // after any failure.
        return result.getOrDefault(false)
    }

    @JvmStatic
    fun openCouponDetail(context: Activity, link: String?, extras: Bundle?): Boolean {
        val result = runCatching {
            // Everything in this block runs inside runCatching, so a null query parameter reaching
            // !! or a failing start is logged and turns into false.
            val uri = Uri.parse(link)
            val firstValue = uri.getQueryParameter(mCQ.lR("", (Xd.lR() xor -27879).toShort()))
            val secondValue = uri.getQueryParameter(uCQ.kR("", (sJ.lR() xor 0x6179).toShort()))
            val keyShift = (VY.lR() xor -9768).toShort()
            val keyCodes = IntArray("".length)
            val keyReader = CodePointIterator("")
            var keyLength = 0
            while (keyReader.hasNext()) {
                val c = keyReader.next()
                val glyph = CharCodec.of(c)
                keyCodes[keyLength] = glyph.fromCode(keyShift + keyShift + keyLength + glyph.toCode(c))
                keyLength++
            }
            val requestCodeKey = String(keyCodes, 0, keyLength)
            // A request code of 0 opens the detail screen directly; anything else waits for a result
            if (extras != null && extras.getInt(requestCodeKey) == 0) {
                MyCouponDetailActivity.start(context, firstValue!!, secondValue!!)
            } else {
                // Bundle.getInt yields 0 for a missing key, so extras without it take the direct
                // branch. This branch runs when extras is null, giving request code -1, or when
                // the stored value is nonzero; for example, a stored 5 passes 5 and also forwards
                // extras into the intent.
                context.startActivityForResult(
                    MyCouponDetailActivity.createIntent(context, firstValue!!, secondValue!!, extras),
                    extras?.getInt(requestCodeKey) ?: -1,
                )
            }
            true
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // The tag and message are only built when a failure occurred.
            val tag = UCQ.wl("", (Xd.lR() xor 0xffff944a.toInt()).toShort(), (Xd.lR() xor -11396).toShort())
            Log2.e.printSend(
                tag,
                fCQ.Kl("", (QR.lR() xor -24429).toShort(), (QR.lR() xor -689).toShort()),
                error,
            )
        }
        return result.getOrDefault(false)
    }

    /**
     * Works like openCouponDetail but always opens the screen directly, with no request code, and
     * logs the prefix plus the link at info level first.
     */
    @JvmStatic
    fun openCouponDetailWithLog(context: Activity, link: String?, extras: Bundle?): Boolean {
        // The prefix is built outside runCatching, so a throwable here reaches the caller instead
        // of being logged and returned as false.
        val prefixShift = (QR.lR() xor -24008).toShort()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointIterator("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val c = prefixReader.next()
            val glyph = CharCodec.of(c)
            prefixCodes[prefixLength] = glyph.fromCode((prefixShift.toInt() xor prefixLength) + glyph.toCode(c))
            prefixLength++
        }
        val prefix = String(prefixCodes, 0, prefixLength)
        val result = runCatching {
            val uri = Uri.parse(link)
            val firstValue = uri.getQueryParameter(UCQ.KR("", (hY.lR() xor 0x3ea7).toShort()))
            val keyShift = (Xd.lR() xor 0xffffdbf8.toInt()).toShort()
            val keyCodes = IntArray("".length)
            val keyReader = CodePointIterator("")
            var keyLength = 0
            while (keyReader.hasNext()) {
                val c = keyReader.next()
                val glyph = CharCodec.of(c)
                keyCodes[keyLength] = glyph.fromCode(keyShift + keyLength + glyph.toCode(c))
                keyLength++
            }
            val secondValue = uri.getQueryParameter(String(keyCodes, 0, keyLength))
            // This is logged before the start, so the info line appears even if the start then
            // fails.
            Log2.i.printSend(LCQ.VR("", (hY.lR() xor 0x3a59).toShort()), prefix + link)
            MyCouponDetailActivity.start(context, firstValue!!, secondValue!!)
            true
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            val tagShift = (Wd.lR() xor 0xcd6).toShort()
            val tagOffset = (Wd.lR() xor 0x4ffa).toShort()
            val tagCodes = IntArray("".length)
            val tagReader = CodePointIterator("")
            var tagLength = 0
            while (tagReader.hasNext()) {
                val c = tagReader.next()
                val glyph = CharCodec.of(c)
                // These tag codes subtract tagShift plus the index and then add tagOffset, the
                // reverse of the addition in openCouponBox's tag loop.
                tagCodes[tagLength] = glyph.fromCode(glyph.toCode(c) - (tagShift + tagLength) + tagOffset)
                tagLength++
            }
            val tag = String(tagCodes, 0, tagLength)
            Log2.e.printSend(
                tag,
                IntMath.decode("", (Wd.lR() xor 0x12e4).toShort(), (Wd.lR() xor 0x4e2c).toShort()),
                error,
            )
        }
        return result.getOrDefault(false)
    }
}
