/*
 * Builds a lookup table that turns a CoroutineApiStatus into a small branch number for when-style
 * dispatch.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

// Maps each CoroutineApiStatus ordinal to its branch index
object CoroutineApiStatusMapping11 {
    @JvmField
    val switchMap: IntArray = IntArray(CoroutineApiStatus.values().size).also {
        it[CoroutineApiStatus.SUCCESS.ordinal] = 1
        it[CoroutineApiStatus.API_ERROR.ordinal] = 2
        it[CoroutineApiStatus.PARSE_ERROR.ordinal] = 3
        it[CoroutineApiStatus.SERVER_ERROR.ordinal] = 4
    }
}
