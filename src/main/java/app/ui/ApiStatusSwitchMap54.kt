/*
 * Builds a table sending each CoroutineApiStatus ordinal to a case number for a switch: SUCCESS 1,
 * API_ERROR 2, PARSE_ERROR 3, SERVER_ERROR 4, and any other ordinal 0.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

// Maps each CoroutineApiStatus ordinal to its switch case index.
internal object ApiStatusSwitchMap54 {

    @JvmField
    val `$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus`: IntArray =
        IntArray(CoroutineApiStatus.values().size).also { map ->
            try {
                // A constant missing at runtime throws NoSuchFieldError, which is swallowed here
                // so its slot stays 0.
                map[CoroutineApiStatus.SUCCESS.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[CoroutineApiStatus.API_ERROR.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[CoroutineApiStatus.PARSE_ERROR.ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[CoroutineApiStatus.SERVER_ERROR.ordinal] = 4
            } catch (e: NoSuchFieldError) {
            }
        }
}
