/*
 * Fades a view in or out over 300 ms with an accelerating curve and uses visible to record whether
 * the view is shown. When accessibility is enabled, both methods skip the animation, switch
 * visibility at once and run the callback immediately. On the animated path, this animator and the
 * callback are handed to the end listeners, and visible is not set here. fadeIn does nothing while
 * visible is true.
 */
package app.ui

import android.view.View
import android.view.animation.AccelerateInterpolator

class ViewFadeAnimator {
    var visible: Boolean = false

    /**
     * 뷰 사라지기 애니메이션
     */
    fun fadeOut(view: View, callback: () -> Unit = {}) {
        // Here the callback runs before fadeOut returns, unlike on the animated path.
        if (AccessibilityHelper.isAccessibilityEnabled(view.context)) {
            visible = false
            view.visibility = View.GONE
            callback.invoke()
            return
        }

        view.clearAnimation()
        view.animate().alpha(0.0f).setDuration(300).setInterpolator(AccelerateInterpolator()).setListener(HideOnAnimationEndListener(this, view, callback))
    }

    /**
     * 뷰 나타나기 애니메이션
     */
    fun fadeIn(view: View, callback: () -> Unit = {}) {
        if (visible) {
            return
        }

        if (AccessibilityHelper.isAccessibilityEnabled(view.context)) {
            view.visibility = View.VISIBLE
            visible = true
            callback.invoke()
            return
        }

        view.clearAnimation()
        // Alpha is set to zero before the view becomes visible, so it does not flash at full
        // opacity.
        view.alpha = 0.0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1.0f).setDuration(300).setInterpolator(AccelerateInterpolator()).setListener(AnimationEndListener(this, callback))
    }

    companion object {
        @JvmField
        val LOG_TAG: String = OffsetCipher.decode("", (TagSeed.current() xor 2963).toShort())

        @JvmField
        val FADE_KEY: String = run {
            val firstKey = (LabelSeed.current() xor -21524).toShort()
            val secondKey = (LabelSeed.current() xor -28435).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point moves up by firstKey + secondKey + its position.
                codePoints[count] = codec.fromIndex(firstKey + count + codec.toIndex(codePoint) + secondKey)
                count++
            }
            String(codePoints, 0, count)
        }
    }
}
