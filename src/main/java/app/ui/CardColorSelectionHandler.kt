/*
 * Forwards a card-color choice to the selection activity, either submitting the color with an
 * intent and callback params or skipping selection.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardcolor.PaycoPointCardAnonymousUserSelectCardColorActivity

class CardColorSelectionHandler(
    private val isSelected: Boolean,
    private val activity: PaycoPointCardAnonymousUserSelectCardColorActivity,
    private val cardColor: String,
    private val cardInfo: CallbackParams
) {
    fun handleSelection(cardIntent: String) {
        // Fixed at construction, so every call on one instance takes the same branch.
        if (isSelected) {
            val cardPickData = PaycoPointCardAnonymousUserSelectCardColorActivity.getCardPickData(activity)
            cardPickData.submit(cardColor, cardIntent, cardInfo)
        } else {
            PaycoPointCardAnonymousUserSelectCardColorActivity.skipSelection(activity, cardInfo)
        }
    }
}
