/*
 * Gives branching code a fixed int for each CoroutineApiStatus, built once when the object
 * initializes and shared through a static field.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

// Maps each CoroutineApiStatus ordinal to its switch branch number.
public object CoroutineApiStatusMapping17 {
    @JvmField
    public val `$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus`: IntArray =
        IntArray(CoroutineApiStatus.values().size).also { table ->
            try {
                // Each assignment is guarded separately, so a constant missing at runtime skips
                // only its own entry.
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
        }
}
