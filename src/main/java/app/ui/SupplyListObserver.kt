/*
 * Replaces the activity's adapter items with each emitted list and redraws everything.
 */
package app.ui

import androidx.lifecycle.Observer
import com.milevo.payapp.menu.setting.termsnpolicy.supply3rdparty.PrivateInfoSupplyActivity

class SupplyListObserver(private val activity: PrivateInfoSupplyActivity) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // The unchecked cast throws for null or for any value that is not an ArrayList.
        val list = t as ArrayList<*>
        val adapter = activity.adapter
        adapter.replaceItems(list)
        activity.adapter.notifyDataSetChanged()
    }
}
