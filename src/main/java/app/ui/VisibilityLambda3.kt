/*
 * Shows or hides the fragment's contentLayout only while the fragment is valid and has a binding.
 * A null argument throws once both checks pass.
 */
package app.ui

class VisibilityLambda3(private val fragment: FinanceHomeFragment) : (Boolean?) -> Unit {
    override fun invoke(visible: Boolean?) {
        if (!fragment.isInvalid() && fragment.bindingOrNull != null) {
            fragment.binding.contentLayout
                .setVisible(visible!!)
        }
    }
}
