/*
 * Maps each CoroutineApiStatus ordinal to a small case number for switch-style dispatch; statuses
 * not set here map to 0.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

internal object CoroutineApiStatusOrdinals2 {
    val switchMap = IntArray(CoroutineApiStatus.values().size).also {
        it[(CoroutineApiStatus.SUCCESS.ordinal)] = 1
        it[(CoroutineApiStatus.API_ERROR.ordinal)] = 2
        it[(CoroutineApiStatus.PARSE_ERROR.ordinal)] = 3
        it[(CoroutineApiStatus.SERVER_ERROR.ordinal)] = 4
    }
}
