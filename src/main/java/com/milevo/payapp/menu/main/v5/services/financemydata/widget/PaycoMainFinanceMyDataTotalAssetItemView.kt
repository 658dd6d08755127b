/*
 * Shows one total-asset entry as a LinearLayout row whose inflated layout is attached to itself.
 * Assigning asset copies its mLabel into the title, its label into the description and its isCard
 * flag into the container's card shape. The container gets a click listener built around this view
 * once, at construction; setTotalAssetViewListener only stores its listener.
 */
package com.milevo.payapp.menu.main.v5.services.financemydata.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.milevo.payapp.model.home.financemydata.PaycoMainFinanceMyDataTotalAssetConditionAsset
import app.ui.PaycoMainFinanceMyDataTotalAssetItemViewBinding
import app.ui.SeedSource
import app.ui.StringDecoder
import app.ui.TotalAssetClickListener
import app.ui.TotalAssetViewListener
import app.ui.setCardShape

class PaycoMainFinanceMyDataTotalAssetItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmField val TAG: String = StringDecoder.decode("", (SeedSource.seed() xor 0xffffaab1.toInt()).toShort())
    }

    /**
     * Declared before the init block, so binding already exists when the click listener is
     * attached.
     */
    private val binding = PaycoMainFinanceMyDataTotalAssetItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var totalAssetViewListener: TotalAssetViewListener? = null

    var asset: PaycoMainFinanceMyDataTotalAssetConditionAsset? = null
        set(value) {
            field = value
            // A null asset leaves the previous texts and card shape on screen.
            field?.let {
                binding.title.text = it.mLabel
                binding.description.text = it.label
                binding.container.setCardShape(it.isCard)
            }
        }

    init {
        binding.container.setOnClickListener(TotalAssetClickListener(this))
    }

    fun setTotalAssetViewListener(listener: TotalAssetViewListener?) {
        totalAssetViewListener = listener
    }
}
