/*
 * Binds each receiver entry to a row that shows a round-clipped bank logo, an optional icon and
 * the account text, and wires a selection action. onCreateItemViewHolder inflates the row and
 * onBindViewHolder fills it from the item at that position.
 */
package app.ui

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList

class ReceiverBankAdapter : RecyclerAdapterBase() {
    companion object {
        const val TYPE_BANK = 0
    }

    /**
     * Computed once per adapter instance from two shorts, each the cached seed XORed with a fixed
     * constant.
     */
    @JvmField
    val label: String = Sha256Util.decodeString("", (SeedGenerator.getCachedInt().let { seed -> (seed or 0x5e22) and (seed.inv() or 0x5e22.toInt().inv()) }).toShort(), (SeedGenerator.getCachedInt().let { seed -> (seed or 0x44ea) and (seed.inv() or 0x44ea.toInt().inv()) }).toShort())

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return BindingViewHolder(ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = (holder as BindingViewHolder).binding
        // A non-receiver item here throws ClassCastException.
        val receiverInfo = getItemForPosition(position) as (ReceiverSearchMyList)
        val listener = ReceiverSingleSelectAction(this, receiverInfo)
        // Only the first row hides its container.
        if (position == 0) {
            binding.container.visibility = View.GONE
        } else {
            binding.container.visibility = View.VISIBLE
        }
        binding.oval.background = ShapeDrawable(OvalShape())
        // Clips the oval's content to its circular outline.
        binding.oval.clipToOutline = true
        val bankInfo = receiverInfo.bankDisplayInfo
        ImageLoader2.getInstance().loadImage(PaycoApplication.instance, binding.logoImage, receiverInfo.getDisplayInfo().logoImageUrl)
        // Icon loads only when its URL is non-null.
        bankInfo.iconImageUrl?.apply {
            ImageLoader2.getInstance().loadImage(PaycoApplication.instance, binding.iconImage, this)
        }
        binding.accountText.text = bankInfo.displayAccountInfo

        binding.button.setOnClickListener(Function0ClickListener2(listener))
    }
}
