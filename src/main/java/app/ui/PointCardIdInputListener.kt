/*
 * Callback that clears the activity's input fields on completion; dispatch ignores every id and
 * returns null.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

class PointCardIdInputListener(
    private val activity: PaycoPointCardIssuanceNamedUserInputIdActivity
) : Callback3 {

    override fun dispatch(id: Int, vararg args: Any?): Any? = null

    override fun onComplete() {
        PaycoPointCardIssuanceNamedUserInputIdActivity.resetInputFields(activity)
    }
}
