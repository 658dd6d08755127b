/*
 * Shows a contact-style key-value row whose inflated binding holds label, value and sub text
 * views, with chainable setters for their style and color. Each setter hands a fixed action code
 * to perform, which reduces it by a divisor computed from RuntimeKey on each call and updates one
 * view per remainder.
 */
package com.milevo.payapp.menu.mealticket.detail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import app.ui.LayoutKeyValueContactBinding
import app.ui.RuntimeKey

class MealTicketDetailKeyValueContactView : MealTicketDetailBaseKeyValueView {
    var labelText = ""
    var valueText = ""
    var subText = ""
    var binding: LayoutKeyValueContactBinding? = null

    // Picks the view update from the action code; the first argument is the style or color resource.
    private fun perform(action: Int, vararg args: Any?): Any? {
        // Remainders 1 to 5 each pick one update. Any other remainder returns null and leaves the
        // view unchanged, including the negative remainders a negative code gives under Kotlin's
        // %.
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
                val style = args[0] as Int
                val b = binding!!
                TextViewCompat.setTextAppearance(b.tvSub, style)
            }
            5 -> {
                val color = args[0] as Int
                val b = binding!!
                b.tvSub.setTextColor(ContextCompat.getColor(context, color))
            }
            else -> return null
        }
        // Returning the view itself lets setters chain, for example
        // setTitleAppearance(a).setTitleColor(c).
        return this
    }

    fun setTitleAppearance(style: Int): MealTicketDetailKeyValueContactView {
        // If the code's remainder matches no branch, perform returns null and this non-null cast
        // throws instead of returning.
        return perform(218345, style) as MealTicketDetailKeyValueContactView
    }

    fun setSubtitleColor(color: Int): MealTicketDetailKeyValueContactView {
        return perform(618631, color) as MealTicketDetailKeyValueContactView
    }

    fun setValueAppearance(style: Int): MealTicketDetailKeyValueContactView {
        return perform(315384, style) as MealTicketDetailKeyValueContactView
    }

    fun setTitleColor(color: Int): MealTicketDetailKeyValueContactView {
        return perform(473072, color) as MealTicketDetailKeyValueContactView
    }

    /**
     * Passes raw codes through without the cast, so an unmatched code yields null. A missing first
     * argument, or one of the wrong type, still throws.
     */
    fun dispatch(action: Int, vararg args: Any?): Any? {
        return perform(action, *args)
    }

    fun setSubtitleAppearance(style: Int): MealTicketDetailKeyValueContactView {
        return perform(230473, style) as MealTicketDetailKeyValueContactView
    }

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : super(context, attributeSet, defStyle) {
        // Passing attachToParent as true adds the inflated views as children of this view.
        binding = LayoutKeyValueContactBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
