/*
 * Shows the point card error dialog when an API error's result code is -1, with a client callback
 * and a server callback; errors with any other code are ignored.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

class ActivityResultHandler20(
    private val ui: PaycoPointCardIssuanceNamedUserInputIdActivity
) : (ApiResult.Error) -> Unit {
    override fun invoke(error: ApiResult.Error) {
        if (error.apiResultCode == -1) {
            PointCardDialogs.showPointCardErrorDialog(
                activity = ui,
                clientCallback = NamedUserIdClickListener(ui),
                serverCallback = ActionClickListener25(error)
            )
        }
    }
}
