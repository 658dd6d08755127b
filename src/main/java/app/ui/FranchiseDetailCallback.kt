/*
 * Passes a received message, or an empty string on dismissal, to the franchise detail activity: it
 * is cached first, then the franchises are reloaded with it.
 */
package app.ui

import com.milevo.payapp.menu.store.v2.onlineoffline.offline.franchise.FranchiseDetailActivity

internal class FranchiseDetailCallback(private val activity: FranchiseDetailActivity) :
    PermissionListener {
    override fun onMessage(result: String) {
        activity.cachedText = result

        FranchiseDetailActivity.reloadFranchises(activity, true, result)
    }

    override fun onDismiss() {
        activity.cachedText = ""

        FranchiseDetailActivity.reloadFranchises(activity, true, "")
    }
}
