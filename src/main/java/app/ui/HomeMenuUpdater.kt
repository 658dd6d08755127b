/*
 * Supplies a callback that replaces the personalized menu adapter's items with a received list and
 * redraws the whole list.
 */
package app.ui

import com.milevo.payapp.menu.setting.homeselector.PaycoHomeSelectorActivity

class HomeMenuUpdater(private val activity: PaycoHomeSelectorActivity) : Function1<List<Any>?, Unit> {
    override fun invoke(p1: List<Any>?) {
        PaycoHomeSelectorActivity.getPersonalizedMenuListView(activity).recyclerViewAdapter.apply {
            // A null list throws here, before the adapter is touched.
            items = p1!!.toMutableList<Any?>()
            notifyDataSetChanged()
        }
    }
}
