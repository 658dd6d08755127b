/*
 * Sends the cancel and retry callbacks from the registration activity to one dispatcher that
 * switches on an integer code. Cancel clears focus from all three inputs and syncs the action
 * bar's positive button with the form. Retry refreshes the form and focuses the amount input.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.registration.PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity

class PointFamilyInputScreenHandler(
    private val activity: PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity,
) : PaymentStateListener {

    override fun onCancel() {
        dispatchEvent(state = 9640)
    }

    /**
     * Any code other than 9640 or 11483 falls through and changes nothing.
     */
    private fun dispatchEvent(state: Int) {
        when (state) {
            9640 -> {
                val binding = activity.binding
                binding.amountInput.clearFocus()
                activity.binding.memberInput.clearFocus()
                activity.binding.nameInput.clearFocus()
                activity.binding.actionBar.setPositiveButtonEnable(activity.binding.inputForm.isPositiveEnabled())
            }
            11483 -> {
                val binding = activity.binding
                binding.inputForm.refresh()
                activity.binding.amountInput.requestFocus()
            }
        }
    }

    override fun onRetry() {
        dispatchEvent(state = 11483)
    }
}
