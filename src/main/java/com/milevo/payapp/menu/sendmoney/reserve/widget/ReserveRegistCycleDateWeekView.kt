/*
 * A FrameLayout for weekly cycles that inflates its layout into itself. Its static
 * notifyWeekCodeSelected maps the selector's selected index to a SelectWeekType entry and hands
 * that entry's weekCode to onWeekCodeChanged.
 */
package com.milevo.payapp.menu.sendmoney.reserve.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.CycleDateWeekBinding
import app.ui.Dispatcher2
import com.milevo.payapp.menu.sendmoney.reserve.SelectWeekType

class ReserveRegistCycleDateWeekView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

    /**
     * Empty by default, and no code in this class fills it.
     */
    private var weekLabels: Array<String> = arrayOf()

    private val binding = CycleDateWeekBinding.inflate(LayoutInflater.from(context), this, true)

    var executionTime = 0

    var onWeekCodeChanged: Dispatcher2? = null

    companion object {
        const val TAG = ""

        // Reports the week code of the currently selected week entry
        @JvmStatic
        fun notifyWeekCodeSelected(view: ReserveRegistCycleDateWeekView) {
            // Inside the companion, with(view) gives access to the outer view's private binding.
            with(view) {
                val weekType = binding.weekSelector.selectedIndex
                // Because of the safe call, the arguments are evaluated only when a listener is
                // set. The index is an ordinal into values(), so index 2 gives the third declared
                // entry. An index outside the entries throws ArrayIndexOutOfBoundsException.
                onWeekCodeChanged?.onWeekCodeChanged(
                    SelectWeekType.values()[weekType].weekCode
                )
            }
        }
    }
}
