/*
 * Handles a click on the wallet settings screen. onClick passes a fixed code and the view to
 * dispatchClick, which picks a branch from the remainder of that code against a divisor mixed with
 * MersenneRandom.nextInt(). The handled branch builds an action and a label from decoded strings,
 * reports them through GaTracker.trackEvent, then opens the main screen. Any other remainder does
 * nothing and returns null, and dispatch gives outside callers the same routing.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.payment.mywallet.MyWalletSettingActivity

class MyWalletSettingClickListener9(private val activity: MyWalletSettingActivity) : View.OnClickListener {
    private fun dispatchClick(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                val view = os[0] as View
                val activity = activity
                val hash = RegisterBank.computeIntHash()
                val action = ApkCertLoader.decodeString("", ((2945.inv() and hash) or (hash.inv() and 0xB81)).toShort())
                // decode the event label one code point at a time
                val labelKey = (MersenneRandom.nextInt() xor 0xFFFFC77F.toInt()).toShort().toInt()
                val labelCodes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    // Each output code point is the codec's fromValue of labelKey plus its
                    // position plus the input value, so the shift grows by one with each
                    // character.
                    labelCodes[index] = codec.fromValue(labelKey + index + value)
                    index++
                }
                // Only the first index entries were written, so the string is cut to the number of
                // code points actually read.
                val label = String(labelCodes, 0, index)
                GaTracker.trackEvent(
                    ByteUtils.decodeWithShift("", (SecureSeed.randomInt() xor 0x198D.toInt()).toShort()),
                    action,
                    label
                )
                // Navigation runs only after the event has been sent.
                ActivityLauncher7.openMain(activity)
                return null
            }

            else -> return null
        }
    }

    override fun onClick(view: View) {
        dispatchClick(
            844842,
            view
        )
    }

    fun dispatch(
        i: Int,
        vararg os: Any?
    ): Any? = dispatchClick(
        i,
        *os
    )
}
