/*
 * When invoked, passes the event button's text and link from the search state to the result
 * callback.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SearchResultSubmitAction(
    private val onResult: Function2<String, String, Unit>,
    private val searchState: MutableState<OrderDetailResponse>
) : Function0<Unit> {

    override fun invoke() {
        // A null state, button or field becomes an empty string.
        val buttonText = PaymentReceiptSheet.readSheetState(searchState)?.eventButton?.text ?: ""
        val buttonLink = PaymentReceiptSheet.readSheetState(searchState)?.eventButton?.linkUrl ?: ""
        this.onResult(buttonText, buttonLink)
    }
}
