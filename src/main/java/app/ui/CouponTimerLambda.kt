/*
 * Handles each remaining-time value for a coupon detail screen. While time is positive, it writes
 * a minutes-and-seconds text into the barcode view's timer. Otherwise it logs the value, switches
 * the barcode view to EmptyState3.EMPTY_INSTANCE and cancels the activity's loadJob. invoke
 * forwards the value to dispatch with a fixed opcode.
 */
package app.ui

import com.milevo.payapp.menu.coupon.renewal.detail.MyCouponDetailActivity
import com.milevo.payapp.toast.logger.Log2
import kotlin.jvm.internal.Lambda

class CouponTimerLambda(val activity: MyCouponDetailActivity) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(remainingTime: Any?): Any? {
        return dispatch(370563, remainingTime)
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x586C8949 xor DispatchSeed.seed())) {
        0x1A07 -> {
            // The argument must be a non-null Int: null fails at !!, and any other type fails the
            // cast.
            val remainingTime = (args[0] as Int?)!!
            if (remainingTime > 0) {
                val barcodeView = activity.otcBarcodeView
                val textView = barcodeView.binding.timerText
                // Integer division and remainder split the seconds, so 125 gives 2 minutes and 5
                // seconds.
                val minutes = remainingTime / 60
                val seconds = remainingTime % 60
                // decodes the minutes/seconds format pattern
                val formatSeed = (FormatSeed.seed() xor 0x30ce).toShort()
                val formatCodes = IntArray("".length)
                val formatIterator = CodePointIterator("")
                var formatLength = 0
                while (formatIterator.hasNext()) {
                    val codePoint = formatIterator.next()
                    val codec = CharCodec.of(codePoint)
                    val offset = codec.toOffset(codePoint)
                    val shift = ShiftTable.values[formatLength % ShiftTable.values.size]
                    // Each code is the offset plus the ShiftTable entry at this index (cycling
                    // through the table), xored with twice the seed plus the index.
                    formatCodes[formatLength] = codec.fromOffset((shift.toInt() xor (formatSeed + formatSeed + formatLength)) + offset)
                    formatLength++
                }
                val decodeString2 = String(formatCodes, 0, formatLength)
                // The decoded pattern receives minutes first, then seconds.
                val formattedTime = java.lang.String.format(decodeString2, minutes, seconds)
                textView.text = formattedTime
            } else {
                val log = Log2.d
                val message = LogTextDecoder.decode("", (TagSeed.seed() xor 0xfffff67e.toInt()).toShort()) + remainingTime
                // decodes the log tag
                val tagSeed = (TagSeed.seed() xor 0xffffad71.toInt()).toShort()
                val tagCodes = IntArray("".length)
                val tagIterator = CodePointIterator("")
                var tagLength = 0
                while (tagIterator.hasNext()) {
                    val codePoint = tagIterator.next()
                    val codec = CharCodec.of(codePoint)
                    val offset = codec.toOffset(codePoint)
                    // Each code is shifted by three times the seed plus its index.
                    tagCodes[tagLength] = codec.fromOffset(tagSeed + tagSeed + tagSeed + tagLength + offset)
                    tagLength++
                }
                log.print(String(tagCodes, 0, tagLength), message)
                val barcodeView = activity.otcBarcodeView
                barcodeView.setState(EmptyState3.EMPTY_INSTANCE)
                activity.loadJob.cancel()
            }
            Unit
        }
        else -> null
    }
}
