/*
 * Opens a dialog over the given activity on each click, with a message and a confirm label but no
 * title, no cancel label and no confirm action. Cancelling runs LogMessageLambda, and
 * PrintLogAction is passed as the log hook.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.test.pds.PdsPaycoDialogActivity

class PdsPaycoDialogClickListener(
    val activity: PdsPaycoDialogActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The seed is read on every click, so the decoder arguments are computed fresh each time.
        val seed = SeedValue.value()
        // The message and confirm label come from decoder calls, and their short arguments are
        // built from the current seed values combined with constants.
        DialogFactory.showDialog(
            context = activity,
            message = StringDecoder.decodeString(
                "",
                (0x675e and seed or (seed.inv() and 0x675e.inv())).toShort(),
                (SeedValue.value() xor 0xffff8695.toInt()).toShort()
            ),
            title = null,
            show = true,
            confirmLabel = StringDecoderR.decodeTextAlt(
                "",
                OneInt3.value().let { ((it or 0x63a4) and (it.inv() or 0x63a4.inv())).toShort() }
            ),
            cancelLabel = null,
            onConfirm = null,
            onCancel = LogMessageLambda,
            onPrintLog = PrintLogAction
        )
    }
}
