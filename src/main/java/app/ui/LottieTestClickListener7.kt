/*
 * Click handler that resets the activity's first-step Lottie view: endless repeat, a fallback
 * drawable and a named animation, then play or stop.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.test.LottieTestActivityV2

class LottieTestClickListener7(
    val activity: LottieTestActivityV2
) : View.OnClickListener {
    override fun onClick(view: View?) {

        // binding!! sits outside the try, so a null binding throws instead of showing the fallback
        // image.
        val lottie = activity.binding!!.lottieStepOne

        val fileName = ""
        val autoPlay = false
        // -1: 무한 반복
        val repeatCount = -1

        try {
            lottie.repeatCount = repeatCount
            lottie.setFallbackResource(R.drawable.pds_img_default_fallback_image)
            lottie.setAnimation(fileName)
            // autoPlay is fixed to false, so every click cancels the animation rather than playing
            // it.
            if (autoPlay) {
                lottie.playAnimation()
            } else {
                lottie.cancelAnimation()
            }
        } catch (e: Exception) {
            // 로딩 실패 시 fallback 이미지 표시
            lottie.setImageResource(R.drawable.pds_img_default_fallback_image)
        }
    }
}
