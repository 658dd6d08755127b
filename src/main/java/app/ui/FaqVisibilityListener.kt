/*
 * Shows or hides the fragment's toggle view according to the visibility flag it receives.
 */
package app.ui

import android.view.View

class FaqVisibilityListener(val owner: OfflineCouponFragment) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (visible) {
            owner.binding!!.toggleView.setVisibility(View.VISIBLE)
        } else {
            // GONE rather than INVISIBLE, so the hidden view takes no layout space.
            owner.binding!!.toggleView.setVisibility(View.GONE)
        }
    }
}
