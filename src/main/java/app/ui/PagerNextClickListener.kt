package app.ui

import android.view.View

/**
 * Moves the pager to the next page, if there is one
 */
class PagerNextClickListener(
    val host: OverseasPaymentNormalFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val adapter =
            OverseasPaymentNormalFragment.getBottomSheetPagerAdapter(host)
        val pager = host.binding.pager
        val nextIndex = pager.currentItem + 1
        if (nextIndex < adapter.pageItems.size) {
            pager.setCurrentItem(nextIndex, true)
        }
    }
}
