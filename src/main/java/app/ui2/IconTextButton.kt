/*
 * Wraps an inflated icon-and-label layout with a dispatch method that either updates the text and
 * image and asks for a relayout, or returns the binding, chosen by the remainder of an action
 * code.
 */
package app.ui2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.ui.IconTextButtonBinding
import app.ui.MersenneRandom

class IconTextButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0

) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: IconTextButtonBinding =
            IconTextButtonBinding.inflate(LayoutInflater.from(context), this, true)

    // Action codes are mapped to branches through a runtime-derived modulus
    fun dispatch(actionCode: Int, vararg args: Any?): Any? {
        return when (actionCode % (0x586c8949 xor MersenneRandom.next())) {
            2 -> {
                // Expects args[0] as a String and args[1] as an Int drawable resource id;
                // requestLayout and invalidate follow so the new text and icon are measured and
                // drawn again.
                binding.apply {
                    label.text = args[0] as String
                    icon.setImageResource(args[1] as Int)
                }
                requestLayout()
                invalidate()
                null
            }
            1 -> {
                binding
            }
            else -> return null
        }
    }

    /**
     * A null result from dispatch makes this cast throw instead of returning null.
     */
    fun getBinding() = dispatch(157691) as IconTextButtonBinding

    fun set(text: String, imageResourceId: Int) {
        dispatch(388162, text, imageResourceId)
    }
}
