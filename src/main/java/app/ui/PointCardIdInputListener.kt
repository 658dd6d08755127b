package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

class PointCardIdInputListener(
    private val activity: PaycoPointCardIssuanceNamedUserInputIdActivity
) : TermsFocusCallback {

    override fun onComplete() {
        PaycoPointCardIssuanceNamedUserInputIdActivity.resetInputFields(activity)
    }
}
