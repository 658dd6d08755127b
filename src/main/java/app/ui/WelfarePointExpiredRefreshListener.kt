/*
 * When the expired welfare-point screen is pulled down to refresh, this reloads its view model and
 * hides the spinner; dispatch routes one numeric code to that callback.
 */
package app.ui

import com.milevo.payapp.menu.welfarepoint.expired.WelfarePointExpiredActivity

class WelfarePointExpiredRefreshListener(
    val activity: WelfarePointExpiredActivity,
    val binding: WelfarePointBinding
) : RefreshCallback {

    override fun onRefresh() {
        // The cast throws ClassCastException if the activity's viewModel is not a
        // BenefitViewModel.
        val benefitViewModel = activity.viewModel as BenefitViewModel
        benefitViewModel.refresh()

        // The spinner is hidden as soon as refresh() returns, not when new data arrives.
        binding.swipeRefresh.isRefreshing = false
    }

    // Routes a numeric code to the matching callback
    override fun dispatch(event: Int, vararg payload: Any?): Any? {
        when (event % (0x586c8949 xor BaseSeed.value())) {
            8332 -> onRefresh()
        }
        return null
    }
}
