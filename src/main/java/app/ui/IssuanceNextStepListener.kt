package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

class IssuanceNextStepListener(val activity: PaycoPointCardIssuanceNamedUserInputIdActivity) : NcpayDialogForListener{
    override fun onComplete() {
        activity.resetInputFields()
    }
}
