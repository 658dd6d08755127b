/*
 * Callback that shows a PaycoAlertDialog on the unsigned-user card selection screen for a
 * ConfirmRequest. invoke goes through showErrorDialog, which on its matching remainder shows the
 * request's message. When that message is null it shows the alertdialog_title string instead.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.unsigned.select.PaycoPointCardUnsignedUserSelectCardActivity

class UnsignedCardSelectErrorDialog(@JvmField val activity: PaycoPointCardUnsignedUserSelectCardActivity) : Function1<ConfirmRequest, Unit> {

    private fun showErrorDialog(arg0: Int, vararg arg1: Any?): Any? {
        return when (arg0.rem(0x586C8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val request = arg1[0] as ConfirmRequest
                PaycoAlertDialog.Companion.show(this.activity, request.message ?: this.activity.getString(ResourceIds6.string.alertdialog_title), null, true, false)
                Unit
            }
            else -> null
        }
    }

    override fun invoke(request: ConfirmRequest) {
        this.showErrorDialog(479733, request)
    }

    fun dispatch(arg0: Int, vararg arg1: Any?): Any? {
        return this.showErrorDialog(arg0, *arg1)
    }
}
