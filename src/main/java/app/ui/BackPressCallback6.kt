/*
 * Intercepts the system back press, since the callback is created enabled, and asks the card
 * colour activity to show its close dialog.
 */
package app.ui

import androidx.activity.OnBackPressedCallback

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardcolor.PaycoPointCardNamedUserSelectCardColorActivity

class BackPressCallback6(private val activity: PaycoPointCardNamedUserSelectCardColorActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        PaycoPointCardNamedUserSelectCardColorActivity.showCloseDialog(activity)
    }
}
