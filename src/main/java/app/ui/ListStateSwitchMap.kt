/*
 * Maps each ListState ordinal to a switch case number: COLLAPSE to 1, EXPAND to 2, any other to 0.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.widget.offerwallsection.adapter.ListState

object ListStateSwitchMap {
    @JvmField
    val listStateOrdinals: IntArray

    init {
        val table = IntArray(ListState.values().size)
        // Catching NoSuchFieldError lets the table still build if a constant is absent at runtime.
        try {
            table[ListState.COLLAPSE.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            table[ListState.EXPAND.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        listStateOrdinals = table
    }
}
