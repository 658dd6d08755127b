/*
 * Once, at object initialization, builds an IntArray indexed by CoroutineApiStatus ordinal:
 * SUCCESS gives 1, API_ERROR 2, PARSE_ERROR 3, SERVER_ERROR 4, and any other status keeps 0.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

/**
 * CoroutineApiStatus 값마다 분기 번호를 매겨 둔 표.
 */
object CoroutineApiStatusMap4 {

    @JvmField
    val `$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus`: IntArray

    init {
        val table = IntArray(CoroutineApiStatus.values().size)
        // Each slot is set in its own try, so a constant missing at runtime only leaves its slot
        // 0.
        try {
            table[CoroutineApiStatus.SUCCESS.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            table[CoroutineApiStatus.API_ERROR.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            table[CoroutineApiStatus.PARSE_ERROR.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        try {
            table[CoroutineApiStatus.SERVER_ERROR.ordinal] = 4
        } catch (e: NoSuchFieldError) {
        }
        `$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus` = table
    }
}
