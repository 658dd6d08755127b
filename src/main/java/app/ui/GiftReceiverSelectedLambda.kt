/*
 * Callback for a selected GiftReceiverPerson that sends event 390 to the activity's helper, and
 * does nothing while helper is null.
 */
package app.ui

import com.milevo.payapp.menu.giftshop.giftreciever.SelectGiftReceiverActivity
import com.milevo.payapp.model.giftshop.GiftReceiverPerson

class GiftReceiverSelectedLambda(val activity: SelectGiftReceiverActivity) :
    Function1<GiftReceiverPerson, Unit> {
    override fun invoke(person: GiftReceiverPerson) {
        activity.helper?.handleEvent(390)

    }
}
