/*
 * Builds a table indexed by CoroutineApiStatus ordinal in which SUCCESS maps to 1 and every other
 * status stays 0; if SUCCESS is missing at runtime, its slot stays 0.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

/**
 * CoroutineApiStatus의 when 분기용 매핑
 */
object CoroutineApiStatusSwitchMap19 {
    @JvmField
    val `$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus`: IntArray

    init {
        val mappings = IntArray(CoroutineApiStatus.values().size)
        try {
            mappings[CoroutineApiStatus.SUCCESS.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        `$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus` = mappings
    }
}
