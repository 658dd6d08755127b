/*
 * Applies an API result to the expired welfare point screen by formatting the point into the
 * expiry text and replacing the adapter's items with the expiry list.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.TextView
import com.milevo.payapp.menu.welfarepoint.expired.WelfarePointExpiredActivity

class WelfarePointExpiredBinder(val activity: WelfarePointExpiredActivity) :
    (ApiResponse) -> Unit {
    override fun invoke(result: ApiResponse) {
        activity.binding!!.expiryText.text = activity.getString(R.string.welfare_point_expire_desc, result.point)
        activity.adapter.items = result.expiryList as List<MileageExpiryInfo>
        // A full refresh is used because the whole item list was replaced.
        activity.adapter.notifyDataSetChanged()
    }
}
