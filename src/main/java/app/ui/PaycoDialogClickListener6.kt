/*
 * On each click, shows a non-cancelable two-button dialog over the activity, titled with a string
 * decoded at that moment.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.test.pds.PdsPaycoDialogActivity

class PaycoDialogClickListener6(@JvmField val activity: PdsPaycoDialogActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The keys come from two successive MersenneRandom.next() calls, each XORed with its own
        // constant and cut to Short; the first call feeds the first key.
        val title = DualKeyStringDecoder.decode(
            "",
            (MersenneRandom.next() xor 0xfffff6d5.toInt()).toShort(),
            (MersenneRandom.next() xor 0xffffb688.toInt()).toShort()
        )
        val dialog = DialogHelper6(
            context = activity,
            title = title,
            buttonItems = DialogContentFactory.build { },
            webEventListener = AppLogReporter(),
            hasTwoButton = true
        )
        dialog.setCancelable(false)
        dialog.show()
    }
}
