/*
 * On click, shows an alert dialog built from two decoded strings, with an empty third argument,
 * false as the fourth, and LogPrintAction as the confirm handler.
 */
package app.ui

import android.content.Context
import android.view.View
import com.milevo.payapp.menu.test.pds.PdsPaycoDialogActivity

class PaycoDialogClickListener(private val activity: PdsPaycoDialogActivity) : View.OnClickListener {
    override fun onClick(p0: View) {
        val firstArg: Context = activity
        // The decoded message goes through fromHtml, so any markup in it is rendered.
        val secondArg = StringUtils2.fromHtml(ByteUtils4.decodeText("", (RegisterBank.computeIntHash() xor 19995).toShort()))
        val thirdArg = ""
        val dialogHelper = PaycoAlertDialog.Companion
        // Both random values are drawn fresh on every click and XORed with constants to form the
        // decode arguments.
        val tempRnd = SecureSeed.randomInt()
        val tempRnd2 = SecureSeed.randomInt()
        val fifthArg: String? = StringDecoder2.decodeWithKeyA(
            "",
            (tempRnd xor 32146).toShort(),
            (tempRnd2 xor 21504).toShort()
        )
        dialogHelper.showWithListener(
            firstArg,
            secondArg,
            thirdArg,
            false,
            fifthArg,
            onConfirm = LogPrintAction
        )
    }
}
