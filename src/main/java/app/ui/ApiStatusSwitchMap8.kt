/*
 * Fills a lookup array indexed by CoroutineApiStatus ordinal once, when the object is first
 * initialized; ordinals of statuses not assigned here keep 0.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

// Maps each CoroutineApiStatus ordinal to its branch number in status switches.
object ApiStatusSwitchMap8 {
    @JvmField
    val statusSwitchMap: IntArray

    init {
        // Sized from values() so every ordinal is a valid index.
        val map = IntArray(CoroutineApiStatus.values().size)
        // Each store has its own try so a missing enum constant (NoSuchFieldError) skips only that
        // entry.
        try {
            map[CoroutineApiStatus.SUCCESS.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[CoroutineApiStatus.API_ERROR.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[CoroutineApiStatus.SERVER_ERROR.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[CoroutineApiStatus.PARSE_ERROR.ordinal] = 4
        } catch (e: NoSuchFieldError) {
        }
        statusSwitchMap = map
    }
}
