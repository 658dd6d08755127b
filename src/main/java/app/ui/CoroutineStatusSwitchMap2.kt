/*
 * Builds an array once, indexed by CoroutineApiStatus ordinal: SUCCESS maps to 1, API_ERROR maps
 * to 2, and every other status stays 0.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

// Ordinal lookup table for branching over CoroutineApiStatus
class CoroutineStatusSwitchMap2 {
    companion object {
        @JvmField
        val `$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus`: IntArray =
            IntArray(CoroutineApiStatus.values().size).also { map ->
                try {
                    // Each entry has its own guard, so a missing constant skips only its own slot.
                    map[CoroutineApiStatus.SUCCESS.ordinal] = 1
                } catch (e: NoSuchFieldError) {
                }
                try {
                    map[CoroutineApiStatus.API_ERROR.ordinal] = 2
                } catch (e: NoSuchFieldError) {
                }
            }
    }

}
