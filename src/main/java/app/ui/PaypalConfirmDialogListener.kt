/*
 * Handles the PayPal confirm dialog. The positive button reads the PayPal URL from the view model
 * state, logs it and opens it in a web view screen through the activity's result launcher. The
 * negative button does nothing.
 */
package app.ui

import com.milevo.payapp.menu.gnb.SubGnbType
import com.milevo.payapp.menu.point.charge.paypal.confirm.PointChargePaypalConfirmActivity
import com.milevo.payapp.toast.logger.Log2

class PaypalConfirmDialogListener(
    private val activity: PointChargePaypalConfirmActivity
) : DialogButtonListener2 {
    override fun onClickPositiveButton() {
        // This is null when the state holds no value yet, and that null is then logged and passed
        // on as the URL.
        val paypalUrl = activity.getViewModel().state.value?.paypalUrl
        val message = MessageDecoder.decode("", (DispatchSeed.value() xor 0xffffce3b.toInt()).toShort()) + paypalUrl
        Log2.d.print(
            TagDecoder.decode("", (CipherSeed.value() xor 0xffffbb2a.toInt()).toShort()),
            message,
        )
        activity.activityResultLauncher.launch(
            ActivityLauncher11(activity)
                .putMenuType(SubGnbType.WEBVIEW_CAN_GO_BACK)
                .putFlagJ(true)
                .putFlagI(true)
                .putFlagG(showOption = false)
                .putFlagA(showUsimChargeButton = false)
                .putTextC(paypalUrl)
                .intent,
        )
    }

    override fun onClickNegativeButton() = Unit
}
