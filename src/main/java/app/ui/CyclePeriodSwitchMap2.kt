/*
 * Builds the same kind of lookup for SelectCyclePeriodType, once, when the companion is
 * initialized. ONCE maps to 1, WEEKLY to 2, MONTHLY to 3, and any other ordinal to 0.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.SelectCyclePeriodType

// Maps enum ordinals to switch case indexes.
class CyclePeriodSwitchMap2 {
    companion object {
        @JvmField
        val `$SwitchMap$com$milevo$payapp$menu$sendmoney$reserve$SelectCyclePeriodType`: IntArray

        init {
            val ordinals = IntArray(SelectCyclePeriodType.values().size)
            // A NoSuchFieldError skips only this one assignment, so the class initializer does not
            // fail.
            try {
                ordinals[SelectCyclePeriodType.ONCE.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                ordinals[SelectCyclePeriodType.WEEKLY.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                ordinals[SelectCyclePeriodType.MONTHLY.ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            `$SwitchMap$com$milevo$payapp$menu$sendmoney$reserve$SelectCyclePeriodType` = ordinals
        }
    }
}
