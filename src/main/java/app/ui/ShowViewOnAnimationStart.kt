package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Shows the holder's dimmedView as soon as the animation it listens to starts. Other animator
 * events keep the adapter's default handling.
 */
class ShowViewOnAnimationStart(val owner: OfflineCardViewHolder) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        with(owner) {
            dimmedView.visibility = View.VISIBLE
        }
    }
}
