/*
 * Binds an activity, a card status and two flags at construction, then hands them unchanged to
 * ActivityHolder3.DEFAULT_CONFIG.handleCardStatus on each click, so the values are fixed when the
 * listener is made.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.configuration.CardStatusSet
import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity

internal class CardStatusClickListener4(
    private val activity: PointCardManagementActivity,
    private val cardStatus: CardStatusSet,
    private val enabled: Boolean,
    private val confirmed: Boolean
) : View.OnClickListener {
    override fun onClick(view: View) {
        ActivityHolder3.DEFAULT_CONFIG.handleCardStatus(activity, cardStatus, enabled, confirmed)
    }
}
