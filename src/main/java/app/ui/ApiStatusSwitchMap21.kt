/*
 * Builds a lookup table from each CoroutineApiStatus ordinal to a case number, from SUCCESS as 1
 * to SERVER_ERROR as 4, so that code can branch on an int. The table is filled once, when the
 * object is first loaded.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

object ApiStatusSwitchMap21 {

    @JvmField
    val `$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus`: IntArray

    init {
        // Each entry tolerates a constant that is missing at runtime.
        val map = IntArray(CoroutineApiStatus.values().size)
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
