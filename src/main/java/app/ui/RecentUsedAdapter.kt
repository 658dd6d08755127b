/*
 * Binds recent-transfer entries into a receiver list, showing each one as either an account
 * receiver or a phone receiver. The base adapter calls createCommonViewHolder to inflate a row and
 * bindCommonViewHolder to fill it. Clicks go to the optional onItemClick callback with the row's
 * position and entry.
 */
package app.ui

import com.milevo.payapp.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.RecentUsed
import kotlin.Unit

class RecentUsedAdapter : ReceiverListAdapter2() {
    companion object {
        /**
         * Same value as View.GONE.
         */
        const val HIDDEN = 0x8
    }

    @JvmField
    val placeholder: String

    @JvmField
    var onItemClick: ((position: Int, recentUsed: RecentUsed) -> Unit)? = null

    init {
        val seed = MaskSeed.seed()
        placeholder = StringCodec.decode("", ((29900.inv() and seed) or (seed.inv() and 0x74cc)).toShort())
    }

    override fun bindCommonViewHolder(holder: ReceiverListViewHolder, position: Int) {
        val item = getItem(position) as RecentUsed
        // Captures the position at bind time, so the callback gets the position the row had when
        // it was last bound.
        val onClick: () -> Unit = {
            onItemClick?.invoke(position, item)
        }

        with(holder as RecentUsedViewHolder) {
            // Only the first row hides its header.
            if (position == 0) {
                binding.headerView.visibility = View.GONE
            } else {
                binding.headerView.visibility = View.VISIBLE
            }
            // Reset before the branch because a recycled holder may still show the badge from an
            // earlier entry.
            binding.myAccountBadge.visibility = View.GONE

            val amount = AmountFormatter.instance.formatThousands(item.money)
            // Encoded suffix appended after the formatted amount
            val suffixSeed = OffsetSeed.seed()
            // The suffix is joined directly to the thousands-formatted money value, with no
            // separator added here.
            binding.amountText.text = StringConcat.concat(
                amount,
                StringMask.unmask("", ((suffixSeed or 0x1c29) and (suffixSeed.inv() or 7209.inv())).toShort())
            )
            // Encoded kind code of an account receiver; everything else is shown as a phone receiver
            val kindSeed = ShiftSeed.seed()
            if (item.receiverKindCode.equals(StringShift.unshift("", ((kindSeed or 0x8ba) and (kindSeed.inv() or 2234.inv())).toShort()))) {
                binding.receiverNameText.text = item.receiverName
                binding.phoneGroup.visibility = View.GONE
                // If receiverAccountInfo is null, the text becomes null, which clears whatever a
                // recycled row showed.
                binding.infoText.text = item.receiverAccountInfo?.bankDisplayInfo
                item.receiverAccountInfo?.let {
                    binding.infoText.text = it.bankDisplayInfo
                    if (it.isMyAccount) {
                        binding.myAccountBadge.visibility = View.VISIBLE
                    } else {
                        binding.myAccountBadge.visibility = View.GONE
                    }
                }
                item.receiverAccountInfo?.let {
                    ImageBinder.load(binding.bankLogo, it.bankCode)
                }
            } else {
                // Both null and empty names fall back to the no-name string resource.
                if (item.receiverName.isNullOrEmpty()) {
                    binding.receiverNameText.text = PaycoApplication.instance.getString(R.string.sendmoney_phone_noname)
                } else {
                    binding.receiverNameText.text = item.receiverName
                }
                binding.phoneGroup.visibility = View.VISIBLE
                item.receiverPhoneInfo?.let {
                    binding.infoText.text = it.phoneDisplayInfo
                }
                binding.bankLogo.setImageResource(R.drawable.ic_mobile_confirm)
            }

            binding.root.setOnClickListener(FunctionClickListener(onClick))
        }
    }

    override fun createCommonViewHolder(parent: ViewGroup, viewType: Int): ReceiverListViewHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val binding = ItemRecentUsedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RecentUsedViewHolder(binding)
    }
}
