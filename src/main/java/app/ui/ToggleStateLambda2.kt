/*
 * Applies a Boolean state to the fragment's visibility; a null value throws.
 */
package app.ui

class ToggleStateLambda2(private val mainView: BaseBindingFragment<*, *>) : (Boolean?) -> Unit {
    override fun invoke(isActive: Boolean?) {
        mainView.setVisible(isActive!!)
    }
}
