/*
 * Builds a Snackbar and swaps its default content for an inflated custom layout with a transparent
 * background and configurable padding. Setting the text or maxLines properties writes the value
 * straight into that layout's text view. Call showAnimated to display the Snackbar.
 */
package app.ui

import app.DensityUtil
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

class ViewStyle(
    view: View,
    private val message: String,
    duration: Int = 1000,
    private val useHtml: Boolean = false,
    val leftPadding: Float = 20f,
    val topPadding: Float = 20f,
    val rightPadding: Float = 20f,
    val bottomPadding: Float = 20f
) {
    /**
     * The Snackbar is created with empty text because init removes its own views, and the message
     * appears in the custom layout instead.
     */
    private val snackbar = Snackbar.make(view, "", duration)
    @SuppressLint("RestrictedApi")
    private val container: ViewGroup = snackbar.view as ViewGroup
    private val binding: ViewLayoutBinding
    /**
     * Assigning text never applies the HTML conversion, even when useHtml was true for the first
     * message.
     */
    var text: CharSequence = message
        set(value) {
            field = value
            binding.textView.text = value
        }
    companion object {
        const val TAG: String = ""

        @JvmStatic
        fun make(view: View, text: String, duration: Int, useHtml: Boolean, leftPadding: Float, topPadding: Float, rightPadding: Float, bottomPadding: Float): ViewStyle = ViewStyle(view, text, duration, useHtml, leftPadding, topPadding, rightPadding, bottomPadding)
    }
    /**
     * The value 1 is not written to the text view in init, so it only takes effect once it is
     * assigned.
     */
    var maxLines: Int = 1
        set(value) {
            field = value
            binding.textView.maxLines = value
        }
    init {
        // Replace the snackbar's default content with the custom layout on a transparent background
        with(container) {
            removeAllViews()
            // Each side is converted from dp to pixels through DensityUtil before it is applied.
            setPadding(DensityUtil.dpToPx(context, leftPadding), DensityUtil.dpToPx(context, topPadding),
                DensityUtil.dpToPx(context, rightPadding), DensityUtil.dpToPx(context, bottomPadding))
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        }
        with(container) {
            // Inflating with attachToRoot false lets addView put the root at index 0.
            binding = ViewLayoutBinding.inflate(LayoutInflater.from(view.context), this, false)
            addView(binding.root, 0)
            binding.textView.text = message.let { if (useHtml) StringUtils2.toHtml(it) else it }
        }
    }
    fun showAnimated(animationMode: Int = 0) {
        // The mode is set before show so that the appearance uses it.
        snackbar.setAnimationMode(animationMode)
        snackbar.show()
    }
}
