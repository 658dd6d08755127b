/*
 * On the dialog's positive button, opens the alias input screen for the card selected in the
 * activity's adapter; the negative button does nothing.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.unsigned.alias.PaycoPointCardUnsignedUserInputAliasActivity
import com.milevo.payapp.menu.point.card.issuance.unsigned.select.PaycoPointCardUnsignedUserSelectCardActivity

class UnsignedCardSelectCallback(val activity: PaycoPointCardUnsignedUserSelectCardActivity) : DialogButtonListener2 {
    override fun onClickPositiveButton() {
        // If an alias is required, the selected item's aliasName is passed, otherwise its
        // cardName; binding!! throws if binding is null.
        val alias = if (activity.binding!!.options.isAliasRequired)
            activity.adapter.getSelectedItem().aliasName
        else
            activity.adapter.getSelectedItem().cardName
        // Passes the inflow path, the card number and the same isAliasRequired flag that chose the
        // alias source.
        PaycoPointCardUnsignedUserInputAliasActivity.start(
            activity,
            activity.inflowPath,
            activity.adapter.getSelectedItem().cardNumber,
            activity.binding!!.options.isAliasRequired,
            alias
        )
    }

    override fun onClickNegativeButton() {}
}
