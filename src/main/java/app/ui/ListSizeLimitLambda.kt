/*
 * Callback that, while the sample list holds fewer than seven items, lets the bottom sheet's
 * content wrap its height and recomputes the peek height.
 */
package app.ui

import android.view.ViewGroup
import com.milevo.payapp.menu.test.PaycoCompatTestKotlinActivity
import com.milevo.payapp.model.giftshop.GiftReceiverPerson

internal class ListSizeLimitLambda(private val activity: PaycoCompatTestKotlinActivity) : (GiftReceiverPerson) -> Unit {

    override fun invoke(it: GiftReceiverPerson) {
        // With seven or more items, the sheet's current height and peek height are left unchanged.
        if (activity.sampleList.adapter.itemCount < 7) {
            val bottomSheet = activity.bottomSheet
            val layoutParams = bottomSheet.binding.contentLayout.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Reassigning layoutParams makes the view request a new layout with the changed
            // height.
            bottomSheet.binding.contentLayout.layoutParams = layoutParams
            // -1: let the sheet compute its peek height automatically
            bottomSheet.behavior.setPeekHeight(-1, true)
        }
    }
}
