/*
 * Moves a single-choice selection in a RenewalMembershipAdapter to the given row and reports it
 * through onItemClick.
 */
package app.ui

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SelectionUpdater(
    private val adapter: RenewalMembershipAdapter,
    private val index: Int,
    private val holder: ReserveItemViewHolder,
    private val item: CreditCardInfo
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // Selecting the current index again does nothing. Moving from 2 to 5 unchecks the holder
        // at row 2, checks this holder and records 5. The holder must be a MembershipViewHolder,
        // or the cast throws.
        if (adapter.selectedPosition != index) {
            adapter.currentHolder?.setChecked(false)
            (holder as MembershipViewHolder).setChecked(true)
            adapter.currentHolder = holder as MembershipViewHolder
            adapter.selectedItem = item
            adapter.selectedPosition = index
            adapter.onItemClick?.invoke(item)
        }
    }


}
