/*
 * Passes the card color carried by each event to the activity's handleViewEvent.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardcolor.PaycoPointCardNamedUserSelectCardColorActivity

class CardColorSelectHandler(val activity: PaycoPointCardNamedUserSelectCardColorActivity) : Function1<CardColorEvent, Unit> {
    override fun invoke(p1: CardColorEvent) {
        activity.handleViewEvent(p1.cardColor)
    }
}
