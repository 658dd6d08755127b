/*
 * Pairs a PassCodeRequest with an optional message as one PassCodeContentItem.
 */
package app.ui

import com.ixdatro.payco.auth.passcode.entity.PassCodeRequest

data class PagingSource(
    val request: PassCodeRequest,
    val message: String?
) : PassCodeContentItem
