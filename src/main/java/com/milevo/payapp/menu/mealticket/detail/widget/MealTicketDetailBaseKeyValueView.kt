/*
 * Provides an open LinearLayout base for key-value detail rows, passing the context, attribute set
 * and default style straight to the superclass.
 */
package com.milevo.payapp.menu.mealticket.detail.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class MealTicketDetailBaseKeyValueView : LinearLayout {

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : super(context, attributeSet, defStyle)
}
