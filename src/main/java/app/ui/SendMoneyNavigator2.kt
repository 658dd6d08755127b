/*
 * Opens the send-money amount input screen from any Activity, either for a result or with four
 * string extras. JvmStatic lets Java callers invoke these functions as static methods. The
 * for-result variants call ActivityLauncher7.closeAndGoBack after starting the screen. The
 * detailed variant only starts the activity.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity
import kotlin.jvm.JvmStatic

object SendMoneyNavigator2 {

    @JvmStatic
    fun openAmountInputForResult(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(
            Intent(activity, SendMoneyInputAmountActivity::class.java),
            requestCode,
        )
        ActivityLauncher7.closeAndGoBack(activity)
    }

    @JvmStatic
    fun openAmountInputDefault(activity: Activity) {
        // Request code 0 is non-negative, so startActivityForResult still delivers a result back
        // to the activity.
        openAmountInputForResult(activity, 0)
    }

    @JvmStatic
    fun startSendMoneyWithDetails(
        activity: Activity,
        firstExtra: String?,
        secondExtra: String?,
        thirdExtra: String?,
        fourthExtra: String?,
    ) {
        val intent = Intent(activity, SendMoneyInputAmountActivity::class.java)
        // The first extra pairs a key built at runtime with a value built at runtime. The next two
        // put firstExtra and secondExtra under their own keys, and either may be null.
        intent.putExtra(TextCodec.decodeWithOffset("", (KeyShift.current() xor -28488).toShort(), (KeyShift.current() xor -27684).toShort()), StringDecoder2.decodeWithKeyA("", (KeyPad.current() xor -19458).toShort(), (KeyPad.current() xor -4815).toShort()))
        intent.putExtra(TextCodec.decodeWithKey("", (KeyPad.current() xor -10482).toShort(), (KeyPad.current() xor -13225).toShort()), firstExtra)
        intent.putExtra(ByteUtils2.decodeWithKey("", (KeyHash.current() xor 0x6e5b).toShort(), (KeyHash.current() xor 0x6dab).toShort()), secondExtra)
        // Extra keys decoded at runtime
        intent.putExtra(run {
            // This key uses the same per-code-point scheme with subtraction: the measured code
            // point minus index xor seed. So it differs from a key built by addition with the same
            // seed.
            val seed = (KeyBias.current() xor -9421).toShort()
            val codes = IntArray("".length)
            var index = 0
            val cursor = StringCursor("")
            while (cursor.hasNext()) {
                val codePoint = cursor.nextChar()
                val shift = ShiftStrategy.forCode(codePoint)
                codes[index] = shift.transform(shift.measure(codePoint) - (index xor seed.toInt()))
                index += 1
            }
            String(codes, 0, index)
        }, thirdExtra)
        intent.putExtra(run {
            // Unlike the keys above, this one uses no xor. Each measured code point has both seeds
            // and its index added to it before the transform.
            val startSeed = (KeyBias.current() xor -15834).toShort()
            val endSeed = (KeyBias.current() xor -13068).toShort()
            val codes = IntArray("".length)
            var index = 0
            val cursor = StringCursor("")
            while (cursor.hasNext()) {
                val codePoint = cursor.nextChar()
                val shift = ShiftStrategy.forCode(codePoint)
                codes[index] = shift.transform(startSeed + index + shift.measure(codePoint) + endSeed)
                index += 1
            }
            String(codes, 0, index)
        }, fourthExtra)
        // Plain startActivity is used here, so no result comes back, and closeAndGoBack is not
        // called.
        activity.startActivity(intent)
    }
}
