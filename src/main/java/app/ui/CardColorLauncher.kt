/*
 * Starts the card-color selection screen through the caller's result launcher, so its result
 * reaches that launcher's callback, after packing the optional swap info, text, card info and
 * number into the Intent.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.milevo.payapp.menu.point.card.issuance.nameduser.cardcolor.PaycoPointCardNamedUserSelectCardColorActivity

class CardColorLauncher {
    fun launch(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
        pointSwapInfo: PointSwapInfo? = null,
        extraText: String = "",
        extraNumber: Int? = null,
        cardInfo: CardInfo? = null
    ) {
        val intent = Intent(activity, PaycoPointCardNamedUserSelectCardColorActivity::class.java)
        intent.putExtra("", pointSwapInfo)
        intent.putExtra("", extraText)
        // A null card info is sent as a new CardInfo() and a null number as 0.
        intent.putExtra("", cardInfo ?: CardInfo())
        intent.putExtra("", extraNumber ?: 0)
        launcher.launch(intent)
        ActivityLauncher7.applyActivityTransition(activity)
    }
}
