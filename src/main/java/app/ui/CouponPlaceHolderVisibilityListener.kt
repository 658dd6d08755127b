/*
 * Toggles the host fragment's placeholder list visibility unless host.Constraints() returns true.
 */
package app.ui

class CouponPlaceHolderVisibilityListener(
    val host: CouponHomeFragment
) : Function1<Boolean, Unit> {

    override fun invoke(visible: Boolean) {
        if (host.Constraints()) {
            return
        }
        ViewVisibility.setVisible(host.placeholderList, visible)
    }
}
