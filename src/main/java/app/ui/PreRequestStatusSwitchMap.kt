/*
 * Fills a table once, when the companion is initialized, mapping PreRequestStatus ordinals to case
 * 1, 2 or 3 for INTERCEPTED, REQUEST_URL_NULL and OK; every other constant's slot keeps 0.
 */
package app.ui

import com.milevo.payapp.network.model.PreRequestStatus

class PreRequestStatusSwitchMap {
    companion object {
        // Case index for each PreRequestStatus ordinal, used when switching on the status
        @JvmField
        val `$SwitchMap$com$milevo$payapp$network$model$PreRequestStatus`: IntArray

        init {
            val table = IntArray(PreRequestStatus.values().size)
            // Each entry has its own try, so a constant missing at runtime skips only that entry
            // through NoSuchFieldError while the rest are still filled.
            try {
                table[PreRequestStatus.INTERCEPTED.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                table[PreRequestStatus.REQUEST_URL_NULL.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                table[PreRequestStatus.OK.ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            `$SwitchMap$com$milevo$payapp$network$model$PreRequestStatus` = table
        }
    }
}
