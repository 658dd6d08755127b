/*
 * Holds a confirm dialog's optional title and message together with the action type that its
 * confirmation carries.
 */
package app.ui

import com.ixdatro.payco.ui.activity.ConfirmActionType

data class ConfirmDialogData2(
    val title: String?,
    val message: String?,
    val confirmActionType: ConfirmActionType,
) {

    companion object {
        const val NO_FLAGS: Int = 0x00000000
    }
}
