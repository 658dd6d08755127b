/*
 * Builds a table indexed by CoroutineApiStatus ordinal when the object initializes, giving case
 * numbers 1 to 4 for four statuses. Any other constant keeps 0.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

/**
 * Switch table for [CoroutineApiStatus]: SUCCESS, API_ERROR, PARSE_ERROR
 * and SERVER_ERROR map to 1 to 4.
 */
object CoroutineApiStatusMappingHolder {
    @JvmField
    val `$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus`: IntArray

    init {
        val map = IntArray(CoroutineApiStatus.values().size)
        // Each assignment has its own try, so a NoSuchFieldError for one constant leaves only that
        // slot at 0 and the others still fill.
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
        `$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus` = map
    }
}
