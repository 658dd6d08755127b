/*
 * Carries a confirm dialog's title, message and action type; title and message may be null.
 */
package app.ui

import com.ixdatro.payco.ui.activity.ConfirmActionType

data class ConfirmDialogInfo(val title: String?,
                             val message: String?,
                             val actionType: ConfirmActionType)
