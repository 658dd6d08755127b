/*
 * Builds a table indexed by CoroutineApiStatus ordinal that gives the branch numbers 1 to 4 for a
 * status switch. Any status not listed keeps 0.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

class CoroutineApiStatusMapping2 {

    companion object {
        // branch index for each status ordinal
        @JvmField
        val statusMap: IntArray = IntArray(CoroutineApiStatus.values().size).also { map ->
            try {
                // Each assignment is guarded on its own, so a constant missing at runtime leaves
                // only its slot at 0 and does not break class initialisation.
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
        }
    }
}
