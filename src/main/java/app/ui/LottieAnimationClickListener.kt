/*
 * On click, loads a fixed raw Lottie animation into the activity's lottieStepOne view and plays
 * it, with a default image as the fallback.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.test.LottieTestActivityV2

class LottieAnimationClickListener(private val activity: LottieTestActivityV2) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This throws if the activity binding is null, and it runs before the try block, so the
        // fallback does not cover that case.
        val lottieStepOne = activity.binding!!.lottieStepOne
        val resId = AppResources.raw.point_swap_export_change_swap_order_paid
        val isLoaded = true
        // Plays the animation three times; shows the fallback image if loading fails.
        try {
            lottieStepOne.setRepeatCount(3)
            lottieStepOne.setFallbackResource(DesignResources.drawable.pds_img_default_fallback_image)
            lottieStepOne.setAnimation(resId)
            if (isLoaded) lottieStepOne.playAnimation() else lottieStepOne.cancelAnimation()
        } catch (e: Exception) {
            // Any exception from configuring or playing replaces the animation with the static
            // fallback drawable.
            lottieStepOne.setImageResource(DesignResources.drawable.pds_img_default_fallback_image)
        }
    }
}
