/*
 * Callback that copies a Boolean into the reward history adapter's error flag and redraws the list
 * only when the flag is true.
 */
package app.ui

import com.milevo.payapp.menu.campus.activities.CampusRewardHistoryActivity

class CampusRewardToggleAction(
    private val activity: CampusRewardHistoryActivity
) : Function1<Boolean?, Unit> {
    override fun invoke(empty: Boolean?) {
        val adapter = activity.adapter
        // A null argument throws here, before the adapter is touched.
        adapter.hasError = empty!!
        if (empty) {
            adapter.notifyDataSetChanged()
        }
    }
}
