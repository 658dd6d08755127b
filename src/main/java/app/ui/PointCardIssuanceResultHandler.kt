/*
 * Shows the error for the point-card user-status screen. An error code of -1 gets the upgrade
 * dialog with its two click listeners; any other code gets a plain alert. dispatch lets a numeric
 * code trigger this handler.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.userstatus.PaycoPointCardIssuanceUserStatusActivity

class PointCardIssuanceResultHandler(
    val activity: PaycoPointCardIssuanceUserStatusActivity
) : (ErrorAlert) -> Unit {

    override fun invoke(errorAlert: ErrorAlert) {
        // -1 selects the upgrade dialog; every other code, including 0, falls through to the plain
        // alert.
        if (errorAlert.errorCode == -1) {
            DialogDefaults.DEFAULT_HOLDER.showUpgradeErrorDialog(
                activity,
                UserStatusClickListener(activity),
                ErrorConfirmClickListener(errorAlert)
            )
        } else {
            // A null title or message is shown as an empty string.
            PaycoAlertDialog.show(
                activity,
                errorAlert.title ?: "",
                errorAlert.message ?: "",
                true
            )
        }
    }

    // Routes a numeric code to the matching callback
    fun dispatch(event: Int, vararg payload: Any?): Any? {
        // Returns Unit when the code matches and the handler runs, otherwise null.
        when (event % (0x586c8949 xor BaseSeed.value())) {
            6663 -> {
                invoke(payload[0] as ErrorAlert)
                return Unit
            }
        }
        return null
    }
}
