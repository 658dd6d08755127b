/*
 * Hides the top, middle and bottom layouts on every call and shows the toggle layout only when
 * checked is true.
 */
package app.ui

import android.view.View

class VisibilityToggleLambda(
    private val screen: CouponScreen
) : (Boolean?) -> Unit {
    override fun invoke(checked: Boolean?) {
        screen.binding.topLayout.visibility = View.GONE
        screen.binding.middleLayout.visibility = View.GONE
        screen.binding.bottomLayout.visibility = View.GONE
        screen.binding.toggleLayout.visibility =
            if (checked!!) View.VISIBLE else View.GONE
    }
}
