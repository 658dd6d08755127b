/*
 * Callback that shows a PaycoAlertDialog on the given card-selection activity for each
 * ConfirmRequest it receives.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context

import com.milevo.payapp.menu.point.card.issuance.signed.select.PaycoPointCardSignedUserSelectCardActivity

class ShowAlertAction(
    private val activity: PaycoPointCardSignedUserSelectCardActivity
) : (ConfirmRequest) -> Unit {
    override fun invoke(requireNotNull: ConfirmRequest) {
        // A null message falls back to the alertdialog_title string resource.
        PaycoAlertDialog.showWithFlags(
            activity as Context,
            requireNotNull.message ?: activity.getString(R.string.alertdialog_title),
            true,
            false
        )
    }
}
