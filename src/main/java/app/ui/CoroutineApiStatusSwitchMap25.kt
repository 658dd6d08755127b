/*
 * Builds a lookup from CoroutineApiStatus ordinal to a case number: SUCCESS gives 1, API_ERROR
 * gives 2, and any other status keeps the array default of 0.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

object CoroutineApiStatusSwitchMap25 {
    @JvmField
    val `$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus` = IntArray(CoroutineApiStatus.values().size)

    init {
        // Separate try blocks mean a NoSuchFieldError on one constant leaves only that slot at 0.
        try {
            `$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus`[CoroutineApiStatus.SUCCESS.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }

        try {
            `$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus`[CoroutineApiStatus.API_ERROR.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
    }
}
