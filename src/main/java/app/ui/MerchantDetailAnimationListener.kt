/*
 * Highlights the merchant detail text view while an animation plays. The text turns red and bold
 * when the animation starts and returns to black and normal when it ends.
 */
package app.ui

import app.AppResources5
import android.graphics.Typeface
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import com.milevo.payapp.menu.store.v2.onlineoffline.offline.merchant.MerchantDetailActivity

class MerchantDetailAnimationListener(private val activity: MerchantDetailActivity) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        activity.binding.textView.setTextColor(
            ContextCompat.getColor(
                activity,
                AppResources5.color.payco_red
            )
        )
        // With a null typeface, the view uses the default family in the given style.
        activity.binding.textView.setTypeface(null, Typeface.BOLD)
    }

    override fun onAnimationEnd(animation: Animation) {
        activity.binding.textView.setTextColor(
            ContextCompat.getColor(
                activity,
                AppResources5.color.payco_black
            )
        )
        activity.binding.textView.setTypeface(null, Typeface.NORMAL)
    }

    /**
     * Repeats change nothing, so the highlight stays on across repetitions until the animation
     * ends.
     */
    override fun onAnimationRepeat(animation: Animation) {
    }
}
