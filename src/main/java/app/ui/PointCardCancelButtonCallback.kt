/*
 * Enables the cancel activity's positive button when the state reports a change and disables it
 * otherwise.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.cancel.PointCardCancelActivity

internal class PointCardCancelButtonCallback(private val activity: PointCardCancelActivity): PaymentStateListener3 {
    override fun onStateChanged(isChanged: Boolean) {
        activity.binding.buttonLayout.setPositiveButtonEnable(isChanged)
    }
}
