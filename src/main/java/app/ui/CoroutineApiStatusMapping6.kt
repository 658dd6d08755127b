/*
 * Builds a table that maps each CoroutineApiStatus ordinal to a fixed small number, so code
 * branching on a status can use integers: SUCCESS 1, API_ERROR 2, PARSE_ERROR 3, SERVER_ERROR 4.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

class CoroutineApiStatusMapping6 {

    companion object {
        // Branch index for each CoroutineApiStatus, looked up by its ordinal
        @JvmField
        val `$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus`: IntArray =
            IntArray(CoroutineApiStatus.values().size).also {
                // Each entry has its own try, so a constant missing at runtime is skipped and its
                // slot stays 0, as do any unlisted statuses.
                try {
                    it[CoroutineApiStatus.SUCCESS.ordinal] = 1
                } catch (e: NoSuchFieldError) {
                }
                try {
                    it[CoroutineApiStatus.API_ERROR.ordinal] = 2
                } catch (e: NoSuchFieldError) {
                }
                try {
                    it[CoroutineApiStatus.PARSE_ERROR.ordinal] = 3
                } catch (e: NoSuchFieldError) {
                }
                try {
                    it[CoroutineApiStatus.SERVER_ERROR.ordinal] = 4
                } catch (e: NoSuchFieldError) {
                }
            }
    }
}
