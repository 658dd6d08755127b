/*
 * When the positive dialog button is clicked, this gathers the activity's card-issuance inputs
 * into labelled key-value pairs and hands them to the default holder's confirm dialog. The
 * negative button does nothing. Rows are added in display order: card type, prepaid
 * transportation, the optional alias, name, and shipping address.
 */
package app.ui

import com.milevo.payapp.R
import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardinfo.PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity

class CardInfoConfirmHandler(
    val activity: PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity,
) : DialogButtonListener2 {
    override fun onClickNegativeButton() {}

    override fun onClickPositiveButton() {
        val self = activity
        // The same LiveData goes to both the confirm dialog and the listener built below, so the
        // two share it.
        val isFinished = MutableLiveData<String>()
        val pairs = ArrayList<KeyValuePair8>()

        pairs.add(
            KeyValuePair8(
                self.getString(R.string.point_card_issuance_card_type),
                self.cardType.value,
            )
        )
        pairs.add(
            KeyValuePair8(
                self.getString(R.string.point_card_issuance_prepaid_transportation),
                self.prepaidTransportation.value,
            )
        )
        val cardAlias = self.cardAlias.value
        // The alias row is added only when the alias is non-null and non-empty. Every other row is
        // added whatever its value is.
        if (!cardAlias.isNullOrEmpty()) {
            pairs.add(
                KeyValuePair8(
                    self.getString(R.string.point_card_issuance_card_alias_title_2),
                    self.cardAlias.value,
                )
            )
        }
        pairs.add(
            KeyValuePair8(
                self.getString(R.string.point_card_issuance_name),
                self.userName.value,
            )
        )
        pairs.add(
            KeyValuePair8(
                self.getString(R.string.point_card_issuance_shipping_address),
                self.shippingAddress.value,
            )
        )

        val holder = DefaultConstants4.DEFAULT_HOLDER
        val listener: AnonymousCardIssuanceListener = AnonymousCardIssuanceListener(self, isFinished)
        holder.showConfirmDialog(self, pairs, isFinished, null, listener)
    }
}
