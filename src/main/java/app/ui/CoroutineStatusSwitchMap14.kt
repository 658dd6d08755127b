/*
 * Fills a table once at class load, mapping each CoroutineApiStatus ordinal to a branch number:
 * SUCCESS 1, API_ERROR 2, PARSE_ERROR 3, SERVER_ERROR 4.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

// Maps CoroutineApiStatus ordinals to branch indexes of a when over that enum
class CoroutineStatusSwitchMap14 {
    companion object {
        @JvmField
        val statusSwitchMap: IntArray

        init {
            // Any ordinal not assigned below stays 0.
            val map = IntArray(CoroutineApiStatus.values().size)
            // Each constant has its own guard, so one missing at runtime leaves only its own slot
            // at 0.
            try {
                map[CoroutineApiStatus.SUCCESS.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[CoroutineApiStatus.API_ERROR.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[CoroutineApiStatus.PARSE_ERROR.ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[CoroutineApiStatus.SERVER_ERROR.ordinal] = 4
            } catch (e: NoSuchFieldError) {
            }
            statusSwitchMap = map
        }
    }
}
