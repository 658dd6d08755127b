/*
 * Builds, on first access to the companion, an IntArray indexed by CoroutineApiStatus ordinal,
 * with entries SUCCESS 1, API_ERROR 2, PARSE_ERROR 3 and SERVER_ERROR 4, for code that branches on
 * a status through this table.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

// Maps CoroutineApiStatus ordinals to switch case indexes; constants missing at runtime are skipped.
class ApiStatusSwitchMap6 {
    companion object {
        @JvmField
        val `$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus`: IntArray = run {
            // Sized by values() so that each ordinal has a slot, and any status not set below
            // reads 0.
            val intArray = IntArray(CoroutineApiStatus.values().size)

            try {
                intArray[CoroutineApiStatus.SUCCESS.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }

            try {
                intArray[CoroutineApiStatus.API_ERROR.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }

            try {
                intArray[CoroutineApiStatus.PARSE_ERROR.ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }

            try {
                intArray[CoroutineApiStatus.SERVER_ERROR.ordinal] = 4
            } catch (e: NoSuchFieldError) {
            }
            intArray
        }
    }
}
