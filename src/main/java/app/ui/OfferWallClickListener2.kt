/*
 * Turns a view click into the offer wall listener's onStart; with a null listener the click does
 * nothing.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.point.widget.offerwall.PridabexOfferWallView

class OfferWallClickListener2(val offerWallView: PridabexOfferWallView) : View.OnClickListener {
    override fun onClick(v: View?) {
        offerWallView.listener?.onStart()
    }
}
