/*
 * Builds an ordinal-indexed table in which only SUCCESS gets case number 1, so every other
 * CoroutineApiStatus reads 0.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

/**
 * Switch table for [CoroutineApiStatus]: SUCCESS maps to 1.
 */
object CoroutineApiStatusSwitchMapHolder {
    @JvmField
    val `$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus`: IntArray

    init {
        val map = IntArray(CoroutineApiStatus.values().size)
        // A NoSuchFieldError here is swallowed and leaves the whole table zero.
        try {
            map[CoroutineApiStatus.SUCCESS.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        `$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus` = map
    }
}
