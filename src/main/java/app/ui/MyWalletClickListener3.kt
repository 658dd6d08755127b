/*
 * Handles a click in the wallet settings screen by logging an analytics event and then opening the
 * easy-payment setting screen. The event name and its bundle key come from decoder calls fed with
 * seeded numbers, and the parameter value comes from decodeParamValue.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.milevo.payapp.menu.payment.mywallet.MyWalletSettingActivity
import com.milevo.payapp.menu.payment.offline.renewal.payment.easypay.RenewalOfflinePaymentEasyPaymentSettingActivity

class MyWalletClickListener3(val activity: MyWalletSettingActivity): View.OnClickListener {

    override fun onClick(p0: View?) {
        val bundle = Bundle()
        val seed1 = SeedSource.value()
        val seed2 = SeedSource.value()
        // Each seed is combined with a fixed constant and narrowed to Short before it reaches the
        // decoder.
        val key = PairKeyDecoder.decode(
            "",
            (((-22114).inv() and seed1) or (seed1.inv() and 0x5661.inv())).toShort(),
            (((-14967).inv() and seed2) or (seed2.inv() and 0x3a76.inv())).toShort()
        )
        bundle.putString(key, decodeParamValue())
        val salt = SaltSource.value()
        Analytics.logEventWithParams(
            SingleKeyDecoder.decode("", ((16360.inv() and salt) or (salt.inv() and 0x3fe8)).toShort()),
            bundle
        )

        // Logging happens first, so the event is sent even if starting the next screen throws.
        activity.startActivity(Intent(activity, RenewalOfflinePaymentEasyPaymentSettingActivity::class.java))
    }

    // 암호화된 문자열을 코드 포인트 단위로 복호화한다
    private fun decodeParamValue(): String {
        val mask = MaskSource.value()
        // Narrowing to Short keeps only the low 16 bits of the combined mask.
        val key = ((mask or -1388) and (mask.inv() or 1387)).toShort()
        // Sized by the source's char count, which is never less than its code point count.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            val value = codec.toIndex(codePoint)
            // XOR with the position gives each code point its own shift.
            val shift = key.toInt() xor index
            // (a and b) + (a or b) equals a + b, so with a shift of 5 and an index of 3 this gives
            // 1 + 7 = 8.
            codes[index] = codec.fromIndex((shift and value) + (shift or value))
            index++
        }
        // Only the first index slots are filled, so the string is cut to that length.
        return String(codes, 0, index)
    }

}
