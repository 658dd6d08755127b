/*
 * Reacts to the positive and negative buttons of a dialog on the card-selection activity. The
 * branch that acts opens the address-input screen, passing the activity's inflow path, the
 * selected card number, the sender checkbox state and the activity's result launcher. Any result
 * from that screen therefore comes back through that launcher.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.signed.address.PaycoPointCardSignedUserInputAddressActivity
import com.milevo.payapp.menu.point.card.issuance.signed.select.PaycoPointCardSignedUserSelectCardActivity

@Suppress("NOTHING_TO_INLINE")
class PointCardAddressCallback(@JvmField val activity: PaycoPointCardSignedUserSelectCardActivity) : DialogButtonListener {

    override fun onClickPositiveButton() {
        handle(650769)
    }

    override fun onClickNegativeButton() {
        handle(335387)
    }

    // The slot is reduced by the runtime dispatch key to pick the case.
    private inline fun handle(slot: Int, vararg state: Any?): Any? {
        when (slot % (0x586C8949 xor DispatchKey.current())) {
            7877 -> {
            }
            // The binding is read with !!, so this branch needs the activity's view binding to be
            // set and the adapter to have a selected item.
            7879 -> {
                val c0 = activity
                val c1 = c0.inflowPath
                val c2 = c0.cardAdapter.selectedItem().cardNo
                val binding = c0.binding!!
                PaycoPointCardSignedUserInputAddressActivity.startInputAddress(
                    c0,
                    c1,
                    c2,
                    binding.senderCheck.isChecked,
                    c0.resultLauncher,
                )
            }
            else -> return null
        }
        return null
    }

    override fun dispatch(slot: Int, vararg state: Any?): Any? = handle(slot, *state)
}
