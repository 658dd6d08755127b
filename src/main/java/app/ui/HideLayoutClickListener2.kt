/*
 * Click handler that hides the search activity's layout view by setting it to GONE, which also
 * frees its space.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveSearchActivity

class HideLayoutClickListener2(val activity: SendmoneyReserveSearchActivity): View.OnClickListener {

    override fun onClick(v: View?) {
        activity.binding.layout.visibility = View.GONE
    }
}
