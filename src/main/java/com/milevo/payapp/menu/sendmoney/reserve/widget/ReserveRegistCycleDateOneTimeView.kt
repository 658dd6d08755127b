/*
 * A FrameLayout that inflates its one-time cycle-date layout into itself. It holds private start,
 * end and selected dates, a public date picker and an execution time. No code here assigns the
 * three dates, so they stay null, and only the picker and the execution time can be set from
 * outside.
 */
package com.milevo.payapp.menu.sendmoney.reserve.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.CycleDateOneTimeBinding
import com.milevo.payapp.widget.picker.datepicker.NPDatePicker
import java.util.Calendar

class ReserveRegistCycleDateOneTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

    private val binding = CycleDateOneTimeBinding.inflate(LayoutInflater.from(context), this, true)

    private var startDate: Calendar? = null
    private var endDate: Calendar? = null
    private var selectedDate: Calendar? = null
    var datePicker: NPDatePicker? = null

    /**
     * Defaults to 0 until a caller sets it.
     */
    var executionTime = 0

    companion object {
        const val TAG = ""
    }
}
