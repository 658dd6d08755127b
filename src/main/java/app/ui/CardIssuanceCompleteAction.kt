/*
 * Callback that closes the keyboard and then finishes card-info input on the activity.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity

class CardIssuanceCompleteAction(
    private val activity: PaycoPointCardIssuanceNamedUserInputCardInfoActivity
) : () -> Unit {
    override fun invoke() {
        val binding = activity.viewBinding
        val dummyEntity = binding.composeView
        // The compose view from the activity's view binding is passed as the view to hide the
        // keyboard for.
        activity.hideKeyboard(dummyEntity)
        // Input completes only after the keyboard has been hidden.
        activity.completeInput()
    }
}
