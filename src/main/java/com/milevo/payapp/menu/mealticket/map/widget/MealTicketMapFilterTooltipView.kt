/*
 * Inflates the filter tooltip layout straight into this LinearLayout when the view is constructed.
 * It keeps the binding, and it adds nothing beyond the three constructor forms.
 */
package com.milevo.payapp.menu.mealticket.map.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.MealTicketMapFilterTooltipBinding

class MealTicketMapFilterTooltipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: MealTicketMapFilterTooltipBinding

    init {
        binding = MealTicketMapFilterTooltipBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
