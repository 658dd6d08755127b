/*
 * Shows a two-line key-value row of label, value and sub text views, with one chainable style
 * setter and one color setter for each. Every setter passes a fixed code to perform, which reduces
 * it by a divisor computed from RuntimeKey on each call and updates one view per remainder. The
 * constructor's inflation must run first so that the binding is present.
 */
package com.milevo.payapp.menu.mealticket.detail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import app.ui.LayoutKeyValueDoubleBinding
import app.ui.RuntimeKey

/**
 * Unlike the contact row, this view also sets the value text color, so perform has six branches.
 */
class MealTicketDetailKeyValueDoubleView : MealTicketDetailBaseKeyValueView {
    var labelText = ""
    var valueText = ""
    var subText = ""
    var binding: LayoutKeyValueDoubleBinding? = null

    // Picks the view update from the action code; the first argument is the style or color resource.
    private fun perform(action: Int, vararg args: Any?): Any? {
        // Remainders 1 to 6 each pick one update. A remainder of 0, one above 6 or a negative one
        // returns null.
        when (action % (0x586c8949 xor RuntimeKey.get())) {
            1 -> {
                val style = args[0] as Int
                val b = binding!!
                TextViewCompat.setTextAppearance(b.tvLabel, style)
            }
            2 -> {
                val color = args[0] as Int
                val b = binding!!
                b.tvLabel.setTextColor(ContextCompat.getColor(context, color))
            }
            3 -> {
                val style = args[0] as Int
                val b = binding!!
                TextViewCompat.setTextAppearance(b.tvValue, style)
            }
            4 -> {
                val color = args[0] as Int
                val b = binding!!
                // ContextCompat.getColor resolves the color resource against the view's context
                // and throws if the id is not found.
                b.tvValue.setTextColor(ContextCompat.getColor(context, color))
            }
            5 -> {
                val style = args[0] as Int
                val b = binding!!
                TextViewCompat.setTextAppearance(b.tvSub, style)
            }
            6 -> {
                val color = args[0] as Int
                val b = binding!!
                b.tvSub.setTextColor(ContextCompat.getColor(context, color))
            }
            else -> return null
        }
        // Returning the view lets calls chain, for example setLabelColor(c).setValueColor(d).
        return this
    }

    fun setLabelColor(color: Int): MealTicketDetailKeyValueDoubleView {
        // An unmatched code makes perform return null, and this cast then throws.
        return perform(655023, color) as MealTicketDetailKeyValueDoubleView
    }

    fun setLabelAppearance(style: Int): MealTicketDetailKeyValueDoubleView {
        return perform(1006792, style) as MealTicketDetailKeyValueDoubleView
    }

    fun setValueAppearance(style: Int): MealTicketDetailKeyValueDoubleView {
        return perform(1079575, style) as MealTicketDetailKeyValueDoubleView
    }

    fun setSubtitleColor(color: Int): MealTicketDetailKeyValueDoubleView {
        return perform(376034, color) as MealTicketDetailKeyValueDoubleView
    }

    fun setSubtitleAppearance(style: Int): MealTicketDetailKeyValueDoubleView {
        return perform(485201, style) as MealTicketDetailKeyValueDoubleView
    }

    fun setValueColor(color: Int): MealTicketDetailKeyValueDoubleView {
        return perform(145566, color) as MealTicketDetailKeyValueDoubleView
    }

    /**
     * Returns perform's result without a cast, so callers must check for null themselves.
     */
    fun dispatch(action: Int, vararg args: Any?): Any? {
        return perform(action, *args)
    }

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : super(context, attributeSet, defStyle) {
        // Adds the inflated views as children of this view and stores the binding that every
        // branch relies on.
        binding = LayoutKeyValueDoubleBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
