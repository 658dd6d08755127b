package app.ui

import android.view.View
import com.milevo.payapp.menu.payment.offline.renewal.card.VerticalAddCardView

class AddCardClickListener(private val addCardView: VerticalAddCardView ) : View.OnClickListener {
    override fun onClick(view: View?) {
        GaTracker.trackPage("")
        ActivityLauncher.openMenuHome(addCardView.context)
    }
}
