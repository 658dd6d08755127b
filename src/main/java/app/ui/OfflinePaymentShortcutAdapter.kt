/*
 * Abstract RecyclerView adapter for offline payment shortcut cards. setCards replaces the list
 * with a copy and redraws every row, and each row is inflated from a single layout into a
 * CouponCardViewHolder. bindCard checks the safety lock before the usage status, so a card that
 * matches both shows the safe-mode notice.
 */
package app.ui

import com.milevo.payapp.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class OfflinePaymentShortcutAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var cards = mutableListOf<PaymentMethod>()

    open fun setCards(cards: List<PaymentMethod>) {
        // Copying keeps later changes to the caller's list out of the adapter.
        this.cards = cards.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    /**
     * viewType is ignored, and inflating with attachToRoot false leaves attaching the view to
     * RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.offline_payment_shortcut_card_view_holder, parent, false)

        return CouponCardViewHolder(view)
    }

    // Shows the lock overlay for a safety-locked or expired card; returns whether it is shown
    fun bindCard(holder: CouponCardViewHolder, paymentMethod: PaymentMethod): Boolean {
        // The flag is compared ignoring case, and a null safetyLockYN never matches.
        if (TextDecoder.decode("", (KeyProvider.getKey() xor -18149).toShort()).equals(paymentMethod.safetyLockYN, ignoreCase = true)) {
            holder.lockView.visibility = View.VISIBLE
            holder.lockImageView.setImageResource(R.drawable.ic_offline_notipicto_safemode_44_dp)
            holder.lockTitleView.setText(R.string.payment_use_safe_service)
            return true
        }

        // Status uses exact equality, unlike the case-insensitive flag check above.
        if (LabelDecoder.decode("", (KeyProvider.getKey() xor -28538).toShort()) == paymentMethod.usingStatus) {
            holder.lockView.visibility = View.VISIBLE
            holder.lockImageView.setImageResource(R.drawable.ic_offline_notipicto_expirydate_44_dp)
            holder.lockTitleView.setText(R.string.payment_expire_card)
            return true
        }

        // The overlay is hidden explicitly because a recycled holder may still show it from an
        // earlier card.
        holder.lockView.visibility = View.GONE
        return false
    }
}
