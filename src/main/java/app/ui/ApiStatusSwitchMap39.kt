/*
 * Fills, once at class initialization, the lookup from each CoroutineApiStatus ordinal to branch
 * numbers 1 to 4.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

/**
 * Branch numbers of the [CoroutineApiStatus] values, indexed by ordinal.
 */
object ApiStatusSwitchMap39 {
    @JvmField
    val `$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus`: IntArray

    init {
        // Sized to all enum values so every ordinal is in range; slots not set below stay 0.
        val map = IntArray(CoroutineApiStatus.values().size)
        // A constant missing at runtime throws NoSuchFieldError, which is swallowed, leaving its
        // slot 0.
        try {
            map[CoroutineApiStatus.SUCCESS.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[CoroutineApiStatus.PARSE_ERROR.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[CoroutineApiStatus.SERVER_ERROR.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[CoroutineApiStatus.API_ERROR.ordinal] = 4
        } catch (e: NoSuchFieldError) {
        }
        `$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus` = map
    }
}
