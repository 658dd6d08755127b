/*
 * Adapts a receiver-selection callback that ignores the chosen person and sets the activity
 * helper's height to 390, if a helper exists.
 */
package app.ui

import com.milevo.payapp.menu.brandhome.BrandHomeSelectReceiverActivity
import com.milevo.payapp.model.giftshop.GiftReceiverPerson

class BrandHomeReceiverSelectedLambda(
    val activity: BrandHomeSelectReceiverActivity
) : Function1<GiftReceiverPerson, Unit> {
    override fun invoke(person: GiftReceiverPerson) {
        activity.helper?.applyHeight(390)
    }
}
