/*
 * Holds an inflated bottom-sheet layout and exposes its binding so callers reach its child views
 * directly. It adds no behavior of its own.
 */
package com.milevo.payapp.menu.mealticket.home.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.MealTicketMergeBundleBottomSheetBinding

class MealTicketMergeBundleBottomSheetView : LinearLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The shorter constructors delegate here, so inflation happens once whichever constructor
        // is used.
        binding = MealTicketMergeBundleBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // region Property
    lateinit var binding: MealTicketMergeBundleBottomSheetBinding
    // endregion
}
