/*
 * Invoking this action opens the card-change auth screen with the management activity's
 * card-select launcher, then records a tracked page view.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity
import com.milevo.payapp.menu.point.card.upgrade.change.PaycoPointCardChangeAuthCardActivity

class CardChangeAuthAction(private val activity: PointCardManagementActivity) : Function0<Unit> {

  override fun invoke() {
    PaycoPointCardChangeAuthCardActivity.launchPaycoPointCardChangeAuth(activity, activity.cardSelectLauncher)
    val key = KeyTable.getIntValue()
    // The key expression equals key xor 16055, narrowed to Short, and it keys the transform that
    // yields the page name.
    GaTracker.trackPage(PayloadParser.transformStringWithTable("", ((key or 16055) and (key.inv() or -16056)).toShort()))
  }
}
