/*
 * A LinearLayout that inflates its confirmation layout into itself on construction and exposes the
 * resulting view binding to callers.
 */
package com.milevo.payapp.menu.mealticket.bundle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.MealTicketBundleConfirmBinding

class MealTicketBundleBottomSheetView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    lateinit var binding: MealTicketBundleConfirmBinding

    init {
        // Passing this as parent with attach set to true makes the layout's views its children.
        binding = MealTicketBundleConfirmBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
