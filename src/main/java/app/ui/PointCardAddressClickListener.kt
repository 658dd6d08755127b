/*
 * Click handler for the point card address screen that opens address search, whichever view was
 * clicked.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.address.searchaddress.SearchAddressActivity
import com.milevo.payapp.menu.point.card.configuration.address.PaycoPointCardModifyAddressActivity

class PointCardAddressClickListener(private val activity: PaycoPointCardModifyAddressActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The number and flag are passed through unchanged, and launchWithFlag sets their meaning.
        SearchAddressActivity.launchWithFlag(activity, 47471, true)
    }
}
