/*
 * Binds payment methods into list rows for a picker. Each row shows a compact card view, the card
 * name, an optional alias and a radio image. setCards clears the selection before handing the list
 * to the superclass. onBindViewHolder compares each position with selectedIndex to choose the
 * checked or disabled image, and passes row clicks to ItemClickListener13 with the adapter,
 * position and card.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ixdatro.payco.entity.payment.PgCode

class PaymentInfoAdapter(
        val context: Context,
        val listener: EventHandler4
) : OfflinePaymentShortcutAdapter() {

    /**
     * Holds the position of the checked row, where -1 means no row is checked because no position
     * can equal it.
     */
    var selectedIndex: Int = -1

    override fun setCards(cards: List<PaymentMethod>) {
        // The selection is reset first so that an index from the old list cannot mark a row in the
        // new one.
        this.selectedIndex = -1
        super.setCards(cards)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CouponCardViewHolder
        if (holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
            val card = cards[position]
            // A method whose pgCode matches the point code gets the simple view, and every other
            // method gets the ordered payment info view.
            val pendingState = if (PgCode.PAYCO_POINT.code == card.pgCode) {
                PaymentViewFactory.createPaycoPointSimpleView(context, card, 70f)
            } else {
                PaymentViewFactory.createPaymentInfoViewWithOrder(context, card, null, 70f)
            }
            pendingState.hideContent()
            pendingState.setBadgeFixSize(28)
            pendingState.setRadius(3.0f)
            pendingState.setCardClickable(false)
            val eligible = bindCard(viewHolder, card)
            viewHolder.cardImageContainer.removeAllViews()
            viewHolder.cardImageContainer.addView(pendingState)
            val name = card.getCardName()
            viewHolder.cardNameView.setText(name)
            val alias = card.alias
            if (alias.isNullOrBlank()) {
                viewHolder.cardAliasView.setVisibility(View.GONE)
            } else {
                viewHolder.cardAliasView.setVisibility(View.VISIBLE)
                viewHolder.cardAliasView.setText(alias)
            }
            if (position == selectedIndex) {
                viewHolder.radioButton.setImageResource(R.drawable.checkbox_on_v5)
            } else {
                viewHolder.radioButton.setImageResource(R.drawable.invoice_radiobutton_disabled)
            }
            // The row gets a click listener only when bindCard returns false. Otherwise the
            // listener is cleared so that a recycled row does not keep one from its earlier
            // binding.
            if (!eligible) {
                viewHolder.itemView.setOnClickListener(ItemClickListener13(this, position, card))
            } else {
                viewHolder.itemView.setOnClickListener(null)
            }
        }
    }
}
