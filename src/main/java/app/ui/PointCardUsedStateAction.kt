/*
 * Sets the used-state text on the card info input screen from a nullable Boolean. True shows the
 * used text, false shows the not-used text, and null clears it. After any of these cases, the
 * screen's input state is refreshed.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity
import kotlin.Unit

/**
 * мӮ¬мҡ© м—¬л¶Җм—җ л”°лқј н‘ңмӢң л¬ёкө¬лҘј к°ұмӢ н•ҳлҠ” мҪңл°ұмһ…лӢҲлӢӨ.
 */
class PointCardUsedStateAction(val activity: PaycoPointCardIssuanceNamedUserInputCardInfoActivity) : (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {
        if (b == true) {
            this@PointCardUsedStateAction.activity.usedStateView.setValue(this@PointCardUsedStateAction.activity.getString(AppResources.string.point_card_issuance_used))
        } else if (b == false) {
            this@PointCardUsedStateAction.activity.usedStateView.setValue(this@PointCardUsedStateAction.activity.getString(AppResources.string.point_card_issuance_not_used))
        } else if (b == null) {
            this@PointCardUsedStateAction.activity.usedStateView.setValue("")
        }
        // Runs after every branch so the input state reflects the value just shown.
        PaycoPointCardIssuanceNamedUserInputCardInfoActivity.refreshInputState(this@PointCardUsedStateAction.activity)
    }
}
