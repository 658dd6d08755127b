/*
 * Builds a lookup table once that maps each CoroutineApiStatus ordinal to a small branch number,
 * so code can switch on a status.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

object CoroutineStatusSwitchMap12
{
    // branch number for each status, indexed by ordinal
    @JvmField
    val statusSwitchMap: IntArray = IntArray(CoroutineApiStatus.values().size).also { map ->
        map[CoroutineApiStatus.SUCCESS.ordinal] = 1
        map[CoroutineApiStatus.PARSE_ERROR.ordinal] = 2
        map[CoroutineApiStatus.SERVER_ERROR.ordinal] = 3
        // Any status not assigned here keeps the array's default value of 0.
        map[CoroutineApiStatus.API_ERROR.ordinal] = 4
    }
}
