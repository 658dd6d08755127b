/*
 * A FrameLayout that inflates its monthly cycle-date layout into itself. It exposes an execution
 * time and an Int callback, and no code in this class reads, sets or calls either.
 */
package com.milevo.payapp.menu.sendmoney.reserve.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.CycleDateMonthBinding

class ReserveRegistCycleDateMonthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

    private val binding = CycleDateMonthBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts at 0, and only outside code can change it.
     */
    var executionTime = 0

    /**
     * Null by default, so callers must assign it to get notifications.
     */
    var onExecutionTimeChanged: ((Int) -> Unit)? = null

    companion object {
        const val TAG = ""
    }
}
