/*
 * Opens the address search screen from the resident-number input screen when the view is clicked.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.address.searchaddress.SearchAddressActivity
import com.milevo.payapp.menu.common.residentnumber.ResidentNumberInputActivity

class SearchAddressClickListener(val activity: ResidentNumberInputActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The result returns to the activity under request code 224, and the clicked view is
        // ignored.
        SearchAddressActivity.launchForResult(activity, 224)
    }
}
