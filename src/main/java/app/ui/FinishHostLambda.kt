/*
 * Finishes the host fragment's activity, then opens the main menu from its context.
 */
package app.ui

class FinishHostLambda(private val host: HostFragment) : Function0<Unit> {
    override fun invoke() {
        host.requireActivity().finish()
        ActivityLauncher7.openMainMenu(host.requireContext())
    }
}
