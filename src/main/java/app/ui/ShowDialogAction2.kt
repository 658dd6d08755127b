/*
 * Stores an activity, card status set and two flags, then passes them unchanged to
 * DEFAULT_CONFIG.showCardStatus when invoked as a function.
 */
package app.ui

import android.app.Activity
import com.milevo.payapp.menu.point.card.configuration.CardStatusSet

class ShowDialogAction2(
    private val activity: Activity,
    private val statusSet: CardStatusSet,
    private val crdNo: Boolean,
    private val membershipId: Boolean
    ) : ()->Unit {

    override fun invoke() {
        ConfigHolder5.DEFAULT_CONFIG.showCardStatus(this.activity, this.statusSet, this.crdNo, this.membershipId)
    }
}
