/*
 * On click, reports a GaTracker event whose three strings come from the decoder helpers, then
 * opens the terms.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.payment.mywallet.MyWalletSettingActivity

class MyWalletSettingClickListener(private val activity: MyWalletSettingActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.run {
            val action = StringDecoder2.decodeWithKeyB(
                "",
                (MaskSource.current() xor 0x5860).toShort(),
                (MaskSource.current() xor 0x6967).toShort()
            )
            // The key is the bitwise inverse of SaltSource.current() xor the constant, narrowed to
            // a Short.
            val label = ShortKeyDecoder.decode("", (SaltSource.current() xor 0x6416).inv().toShort())
            GaTracker.trackEvent(
                PairKeyDecoder.decode(
                    "",
                    (SeedSource.current() xor 0x57cd).inv().toShort(),
                    (SeedSource.current() xor 0xffffe214.toInt()).toShort()
                ),
                action,
                label
            )
            // Runs only after trackEvent returns.
            openTerms(this)
        }
    }
}
