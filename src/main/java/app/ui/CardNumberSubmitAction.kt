/*
 * Moves the card issuance flow from the user ID screen to the card password screen. When invoked
 * with a PaycoPointCardMasterNumber, it launches the password input using that number plus the
 * extras, result launcher and issuance request held by the ID input activity.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardpassword.PaycoPointCardIssuanceNamedUserInputCardPasswordActivity
import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardMasterNumber

/**
 * Implementing Function1 lets an instance be passed wherever a (PaycoPointCardMasterNumber) ->
 * Unit callback is expected.
 */
internal class CardNumberSubmitAction(
    private val activity: PaycoPointCardIssuanceNamedUserInputIdActivity
) : Function1<PaycoPointCardMasterNumber, Unit> {

    /**
     * Launches the card password input activity with the received master number
     * and the values held by [activity].
     *
     * @param cardMasterNumber the master card number object
     */
    override fun invoke(cardMasterNumber: PaycoPointCardMasterNumber) {
        // The activity's values are read at invoke time, not at construction, so any changes made
        // to them after this object is built are the ones forwarded.
        PaycoPointCardIssuanceNamedUserInputCardPasswordActivity.launchCardPasswordInput(
            activity,
            cardMasterNumber.getCardMasterNo(),
            activity.extraSerial,
            activity.extraBirthday,
            activity.extraCardType,
            activity.extraName,
            activity.extraIssueDate,
            activity.extraLocale,
            activity.extraRegion,
            activity.extraMode,
            activity.extraSource,
            activity.extraDefault,
            activity.resultLauncher,
            activity.cardIssuanceRequest
        )
    }
}
