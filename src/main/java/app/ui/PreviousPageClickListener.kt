/*
 * Click handler that moves the view model's ViewPager back one page with animation.
 */
package app.ui

import android.view.View

class PreviousPageClickListener(private val viewModel: FlowSource) : View.OnClickListener {
    override fun onClick(view: View) {
        FlowSource.getPaymentSession(viewModel)
        val binding = viewModel.binding
        val pager = binding.viewPager
        val currentItem = pager.currentItem

        // Page 0 is the first page, so this guard keeps the target from becoming -1 and makes the
        // click do nothing there.
        if (currentItem > 0) {
            viewModel.binding.viewPager.setCurrentItem(currentItem - 1, true)
        }
    }
}
