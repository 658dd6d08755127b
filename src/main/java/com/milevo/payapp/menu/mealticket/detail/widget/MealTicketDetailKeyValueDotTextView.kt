/*
 * Shows a line of text beside a colored dot view, inflating its binding into itself. It offers
 * chainable setters for the dot color and for the text's content, color and style. Each setter
 * passes a fixed code to perform, which reduces it by a RuntimeKey-derived divisor and updates one
 * view per remainder.
 */
package com.milevo.payapp.menu.mealticket.detail.widget
import app.ui.StringUtils2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import app.ui.LayoutKeyValueDotTextBinding
import app.ui.RuntimeKey
/**
 * Extends LinearLayout directly rather than the shared key-value base.
 */
class MealTicketDetailKeyValueDotTextView : LinearLayout {
    var binding: LayoutKeyValueDotTextBinding? = null

    // Picks the view update from the action code; the first argument is a resource id or the text.
    private fun perform(action: Int, vararg args: Any?): Any? {
        // Remainders 1 to 4 each pick one update. Any other remainder returns null and leaves the
        // view unchanged.
        when (action % (0x586c8949 xor RuntimeKey.get())) {
            1 -> {
                val color = args[0] as Int
                val b = binding!!
                b.ivDot.setBackgroundColor(ContextCompat.getColor(context, color))
            }
            2 -> {
                val text = args[0] as String
                val b = binding!!
                // The text is run through StringUtils2.format before display, and the result must
                // be a CharSequence or the cast throws.
                b.tvText.text = StringUtils2.format(text) as CharSequence
            }
            3 -> {
                val color = args[0] as Int
                val b = binding!!
                b.tvText.setTextColor(ContextCompat.getColor(context, color))
            }
            4 -> {
                val style = args[0] as Int
                val b = binding!!
                TextViewCompat.setTextAppearance(b.tvText, style)
            }
            else -> return null
        }
        return this
    }

    fun setDotColor(color: Int): MealTicketDetailKeyValueDotTextView {
        return perform(72781, color) as MealTicketDetailKeyValueDotTextView
    }

    fun setText(text: String): MealTicketDetailKeyValueDotTextView {
        // Takes a String instead of a resource id. As with the other setters, an unmatched code
        // makes this cast throw.
        return perform(230472, text) as MealTicketDetailKeyValueDotTextView
    }

    fun setTextAppearance(style: Int): MealTicketDetailKeyValueDotTextView {
        return perform(36394, style) as MealTicketDetailKeyValueDotTextView
    }

    fun dispatch(action: Int, vararg args: Any?): Any? {
        return perform(action, *args)
    }

    fun setTextColor(color: Int): MealTicketDetailKeyValueDotTextView {
        return perform(133433, color) as MealTicketDetailKeyValueDotTextView
    }

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : super(context, attributeSet, defStyle) {
        // Inflates into this view with attachToParent set to true, so binding is non-null before
        // any setter runs.
        binding = LayoutKeyValueDotTextBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
