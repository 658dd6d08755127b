/*
 * On click, tracks an empty page name, then opens menu home using the add-card view's context as
 * an Activity.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.payment.offline.renewal.card.VerticalAddCardView

class AddCardClickListener(private val addCardView: VerticalAddCardView ) : View.OnClickListener {
    override fun onClick(view: View?) {
        GaTracker.trackPage("")
        ActivityLauncher7.openMenuHome(addCardView.context as android.app.Activity)
    }
}
