/*
 * When invoked as a no-argument function, it logs a page view and then opens the home screen from
 * the fragment's context.
 */
package app.ui

class FragmentInitializer(@JvmField val fragment: OfflinePaymentMembershipFragment) : () -> Unit {
    override fun invoke() = fragment.run {
        GaTracker.trackPage("");
        val context = requireContext();
        ActivityLauncher7.openHomeScreen4(context);
    }
}
