/*
 * On each click, logs a page through GaTracker with a string built at click time. It then hands
 * the filter view's current merchant categories, merchant groups and isNew flag to the presenter.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.map.widget.MealTicketMapFilterView

internal class MealTicketMapFilterClickListener(
    private val presenter: FilterListener,
    private val mapFilterView: MealTicketMapFilterView
) : View.OnClickListener {

    override fun onClick(view: View) {
        GaTracker.trackPage(run {
            val offset = (SeedProvider.key() xor -32452).toShort()
            val shift = (SeedProvider.key() xor -17269).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val strategy = ShiftStrategy.forCode(code)
                // Each code is shifted down by offset plus its position and up by shift, and both
                // values are keyed from SeedProvider.key().
                codes[index] = strategy.transform(strategy.measure(code) - (offset + index) + shift)
                index++
            }
            String(codes, 0, index)
        })
        presenter.applyFilter(mapFilterView.merchantCategories,
            mapFilterView.merchantGroups, mapFilterView.isNew)
    }
}
