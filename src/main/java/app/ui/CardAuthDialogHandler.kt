/*
 * Shows an alert dialog for a card authentication result, choosing one of three dialogs. invoke
 * delegates to showAuthDialog, so this object can be passed wherever an (AuthResultInfo) -> Unit
 * callback is expected. Each button gets its own action object built from the activity and, for
 * the positive buttons, the result as well.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.registration.PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity

internal class CardAuthDialogHandler(
    private val activity: PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity
) : (AuthResultInfo) -> Unit {

    override fun invoke(result: AuthResultInfo) {
        showAuthDialog(result)
    }

    fun showAuthDialog(result: AuthResultInfo) {
        val sequence = result.authUrl
        // A null, empty or whitespace-only authUrl skips both two-button dialogs and falls through
        // to the single-button dialog below.
        if (sequence != null && !sequence.isBlank()) {
            // Code 14002 takes its title, message and button labels from fixed string resources
            // and ignores the result's title and message.
            if (result.code == 14002) {
                val alertDialog = PaycoAlertDialog.Companion
                val context: Context = activity
                val string = activity.getString(ResourceIds6.string.reconfigure_card_password_title)
                alertDialog.showWithCallbacks(
                    context,
                    string,
                    activity.getString(ResourceIds6.string.reconfigure_card_password_message),
                    false,
                    activity.getString(ResourceIds6.string.reconfigure),
                    activity.getString(ResourceIds6.string.cancel),
                    onPositive = CardRegistrationAction(
                        activity,
                        result
                    ),
                    onNegative = FinishActivityLambda4(
                        activity
                    )
                )
            } else {
                // For any other code, the dialog text comes from the result's title and message,
                // converted to Spanned for display.
                val alertDialog = PaycoAlertDialog.Companion
                val context: Context = activity
                val spanned = StringUtils2.toSpanned(result.title)
                alertDialog.showWithCallbacks(
                    context,
                    spanned,
                    StringUtils2.toSpanned(result.message),
                    positiveText = activity.getString(ResourceIds6.string.point_card_additional_auth),
                    negativeText = activity.getString(ResourceIds6.string.cancel),
                    onPositive = RegistrationLauncher(
                        activity,
                        result
                    ),
                    onNegative = FinishActivityLambda2(
                        activity
                    )
                )
            }
        } else {
            // Without a usable authUrl there is no cancel choice; confirming runs
            // RefreshCardListAction with the activity.
            val alertDialog = PaycoAlertDialog.Companion
            val context: Context = activity
            val spanned2 = StringUtils2.toSpanned(result.title)
            alertDialog.showWithListener(
                context,
                spanned2,
                StringUtils2.toSpanned(result.message),
                onConfirm = RefreshCardListAction(
                    activity
                )
            )
        }
    }
}
