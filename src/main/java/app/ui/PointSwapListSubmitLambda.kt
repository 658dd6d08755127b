/*
 * Takes a list of friend rows, submits it to the captured activity's adapter, and then calls
 * refreshSubmitState for that same activity.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.linkall.PointSwapLinkAllSelectActivity

class PointSwapListSubmitLambda(private val activity: PointSwapLinkAllSelectActivity) : Function1<List<PointSwapLinkAllSelectAdapter.SwapLinkFriendRow>, Unit> {


    override fun invoke(list: List<PointSwapLinkAllSelectAdapter.SwapLinkFriendRow>) {
        val adapter = activity.adapter
        adapter.submitList(list)
        PointSwapLinkAllSelectActivity.refreshSubmitState(activity)
    }
}
