/*
 * Shows the card-pause explanation dialog on the given activity and then records a page view with
 * the tracker.
 */
package app.ui

import app.AppResources5
import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity

class PauseDialogAction(@JvmField val activity: PointCardManagementActivity) :
    Function0<Unit> {

    override fun invoke() {
        ActivityHolder3.DEFAULT_CONFIG.showMessageDialog(
            activity = activity,
            title = activity.getString(AppResources5.string.what_is_card_pause_title),
            message = activity.getString(AppResources5.string.what_is_card_pause_description)
        )

        // The page name is built at runtime from a seeded key and sent after the dialog call.
        GaTracker.trackPage(PayloadCodec.decodeStringWithKey("", (KeySeed.value() xor 9479).toShort()))
    }

}
