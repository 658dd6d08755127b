/*
 * Wraps an inflated clipboard item layout and sends caption and click-listener updates through one
 * dispatch method, which picks a branch from the remainder of an action code.
 */
package app.ui2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import app.ui.ClipboardItemBinding
import app.ui.MersenneRandom

class ClipboardItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttrs: Int = 0

) : FrameLayout(context, attrs, defStyleAttrs) {

    /**
     * Inflated with this view as parent and attached at once, so the layout's root becomes this
     * FrameLayout's child.
     */
    private val binding: ClipboardItemBinding =
            ClipboardItemBinding.inflate(LayoutInflater.from(context), this, true)

    // Action codes are mapped to branches through a runtime-derived modulus
    fun dispatch(actionCode: Int, vararg args: Any?): Any? {
        // The divisor is recomputed from MersenneRandom.next() on every call; a negative remainder
        // falls to else, and a zero divisor makes % throw ArithmeticException.
        when (actionCode % (0x586c8949 xor MersenneRandom.next())) {
            1 -> {
                // args[0] must be a (View) -> Unit; any other type throws ClassCastException.
                binding.container.setOnClickListener(args[0] as (View) -> Unit)
            }
            2 -> {
                binding.caption.text = args[0] as String
            }
            else -> return null
        }
        return null
    }

    fun setCaption(text: String) {
        dispatch(194082, text)
    }

    fun setOnClick(listener: (View) -> Unit) {
        dispatch(1043181, listener)
    }
}
