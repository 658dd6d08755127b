/*
 * Callback that clears the named-user ID screen's input fields on completion; dispatch returns
 * null.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

class IssuanceNextStepListener(val activity: PaycoPointCardIssuanceNamedUserInputIdActivity) : Callback3{
    override fun dispatch(id: Int, vararg args: Any?): Any? = null

    override fun onComplete() {
        activity.resetInputFields()
    }
}
