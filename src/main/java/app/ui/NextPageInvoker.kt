/*
 * Moves a Compose card state to its next value.
 */
package app.ui

import androidx.compose.runtime.MutableState

class NextPageInvoker(
    private val pagingInfo: CardInfo5?,
    private val nextPageState: MutableState<CardSelectionState>
) : (CardSelectionState) -> Unit {
    override fun invoke(state: CardSelectionState) {
        // The argument is ignored; null paging info or no back image URL leaves the state
        // unchanged.
        if (pagingInfo?.cardBackImageUrl != null) {
            val currentPage = nextPageState.getCardSide()
            nextPageState.value = currentPage.next
        }
    }
}
