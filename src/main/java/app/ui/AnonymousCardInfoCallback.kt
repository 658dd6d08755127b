package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardinfo.PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity

// Forwards a changed input value to the card info activity
class AnonymousCardInfoCallback(
    private val activity: PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity,
) : Function1<String?, Unit> {
    override fun invoke(value: String?) {
        PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity.onInputChanged(activity)
    }
}
