/*
 * Applies a nullable visibility flag to the fragment's showTitle view, and does nothing once the
 * fragment reports itself invalid.
 */
package app.ui

class ViewVisibilityListener(private val holder: PointMainFragment) : (Boolean?) -> Unit {

    override fun invoke(isVisible: Boolean?) {
        setVisible(isVisible)
    }

    fun setVisible(isVisible: Boolean?) {
        if (holder.isInvalid()) return

        val binding = holder.getBinding()

        ViewVisibility.setVisible(binding.showTitle, isVisible!!)
    }
}
