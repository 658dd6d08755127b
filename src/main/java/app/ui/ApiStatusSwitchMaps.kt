/*
 * Builds a table mapping each CoroutineApiStatus ordinal to a branch number from 1 to 4, so a
 * `when` over that enum can switch on an int; ordinals without a branch stay 0.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

// Ordinal-to-branch table for `when` over CoroutineApiStatus.
class ApiStatusSwitchMaps {

    companion object {
        @JvmField
        val `$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus`: IntArray

        /**
         * Each slot is set in its own try, so a NoSuchFieldError for one constant that is missing
         * at runtime leaves only that slot at 0 and the rest still fill.
         */
        init {
            val statuses = IntArray(CoroutineApiStatus.values().size)
            try {
                statuses[CoroutineApiStatus.SUCCESS.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                statuses[CoroutineApiStatus.API_ERROR.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                statuses[CoroutineApiStatus.PARSE_ERROR.ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            try {
                statuses[CoroutineApiStatus.SERVER_ERROR.ordinal] = 4
            } catch (e: NoSuchFieldError) {
            }
            `$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus` = statuses
        }
    }
}
