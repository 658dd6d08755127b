/*
 * Makes the host holder's payment auth layout visible as soon as an attached animation starts.
 */
package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ShowOnStartListener(
    val host: OfflineCardViewHolder
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        host.paymentAuthLayout.visibility = View.VISIBLE
    }
}
