/*
 * Chip removal callback that detaches the tapped chip from the word view's chip container, then
 * reports the chip's search word to the listener if one is set.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.widget.PaycoIntegratedSearchChip
import com.milevo.payapp.menu.main.v5.services.integratedsearch.widget.PaycoIntegratedSearchRecentSearchWordView

class RemoveChipAction(
    val wordView: PaycoIntegratedSearchRecentSearchWordView,
) : Function1<PaycoIntegratedSearchChip, Unit> {

    override fun invoke(chip: PaycoIntegratedSearchChip) {
        wordView.binding.chipContainer.removeView(chip)
        wordView.searchWordViewListener?.onCouponSelected(chip.paycoCouponSearchWord)
    }
}
