/*
 * Holds a table indexed by ordinal, used to branch on a coroutine API status.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

object CoroutineApiStatusSwitchMap16 {
    // Maps CoroutineApiStatus ordinals to switch case indices
    @JvmField
    val switchMap: IntArray = IntArray(CoroutineApiStatus.values().size).also {
        try {
            // SUCCESS maps to 1, and every other status keeps the default 0.
            it[CoroutineApiStatus.SUCCESS.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
    }
}
