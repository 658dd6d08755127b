/*
 * Applies a nullable visibility flag to the finance home fragment's root view, but only while the
 * fragment is valid and its binding exists.
 */
package app.ui

class VisibilityUpdater(private val owner: FinanceHomeFragment) :
    (Boolean?) -> Unit {

    override fun invoke(isVisible: Boolean?) {
        val isBindingReady: Boolean =
            !owner.isInvalid() && owner.binding != null
        if (isBindingReady) {
            val binding: FragmentFinanceHomeBinding =
                FinanceHomeFragment.getBinding(owner)
            ViewVisibility.setVisible(
                binding.root,
                isVisible!!
            )
        }
    }
}
