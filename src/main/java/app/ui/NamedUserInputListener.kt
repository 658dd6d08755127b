/*
 * Forwards the completion callback to the named-user input activity's static input-complete
 * handler.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

class NamedUserInputListener(
    val activity: PaycoPointCardIssuanceNamedUserInputIdActivity
) : CompletionCallback {

    override fun onComplete() {
        PaycoPointCardIssuanceNamedUserInputIdActivity.handleInputComplete(activity)
    }
}
