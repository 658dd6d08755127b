/*
 * Click handler on the wallet settings screen that passes three decoded strings to sendGa and then
 * opens the benefit screen.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.payment.mywallet.MyWalletSettingActivity

class MyWalletSettingClickListener8(val activity: MyWalletSettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every decode key is computed from a fresh LabelKey or StringKey value, so the strings
        // are rebuilt on each click.
        val seed1 = LabelKey.value()
        val seed2 = LabelKey.value()
        val secondText = LiteralDecoder.decode("",
                ((seed1 or 0x7b5e) and (seed1.inv() or 31582.inv())).toShort(),
                ((24551.inv() and seed2) or (seed2.inv() and 0x5fe7)).toShort())
        val seed3 = StringKey.value()
        val thirdText = CharDecoder.decode("",
                ((seed3 or 0x7c9b) and (seed3.inv() or 31899.inv())).toShort())
        val seed4 = StringKey.value()
        sendGa(SymbolDecoder.decode("", ((7583.inv() and seed4) or (seed4.inv() and 0x1d9f)).toShort()), secondText, thirdText)
        // Runs after sendGa, so the event is sent before navigation starts.
        openBenefit(activity)
    }
}
