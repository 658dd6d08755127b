/*
 * Fills one merchant row from a NewMerchant: name, category, a detail tap area, an external-link
 * button and an order button. Each part is shown or hidden by whether its matching data field is
 * present. Clicks are handed to listener objects built from this view and the data. The binding is
 * inflated in the constructor, so setViewWithData can be called right after construction.
 */
package com.milevo.payapp.menu.mealticket.home.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.milevo.payapp.model.mealticket.NewMerchant
import app.ui.MealTicketHomeNewMerchantBinding
import app.ui.MealTicketNewMerchantClickListener
import app.ui.MerchantClickListener
import app.ui.NewMerchantClickListener

class MealTicketHomeNewMerchantView : LinearLayout {
    companion object {
        private const val VISIBILITY_GONE = View.GONE
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = MealTicketHomeNewMerchantBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setViewWithData(data: NewMerchant) {
        binding.nameText.apply {
            // The name's visibility depends on paycoOrderUrl, not on the name itself; the name
            // text is set only when an order URL exists.
            if (data.paycoOrderUrl.isNullOrEmpty()) {
                visibility = VISIBILITY_GONE
            } else {
                visibility = View.VISIBLE
                text = data.name
            }
        }

        binding.categoryText.apply {
            if (data.categoryName.isNullOrEmpty()) {
                visibility = VISIBILITY_GONE
            } else {
                visibility = View.VISIBLE
                text = data.categoryName
            }
        }

        // A detail listener is set only when detailScheme is non-null; otherwise any listener
        // already on detailLayout is left in place.
        data.detailScheme?.run {
            binding.detailLayout.setOnClickListener(MerchantClickListener(this@MealTicketHomeNewMerchantView, this))
        }

        // The link button is removed from the layout when outLinkUrl is null or empty.
        binding.outLinkButton.apply {
            when {
                data.outLinkUrl.isNullOrEmpty() -> {
                    visibility = VISIBILITY_GONE
                }

                else -> {
                    visibility = View.VISIBLE
                    setOnClickListener(MealTicketNewMerchantClickListener(this@MealTicketHomeNewMerchantView, data))
                }
            }
        }

        binding.paycoOrderButton.apply {
            when {
                data.paycoOrderUrl.isNullOrEmpty() -> {
                    // INVISIBLE keeps the order button's space in the layout, unlike the GONE used
                    // for the other parts.
                    visibility = INVISIBLE
                }

                else -> {
                    visibility = View.VISIBLE
                    setOnClickListener(NewMerchantClickListener(this@MealTicketHomeNewMerchantView, data))
                }
            }
        }
    }

    lateinit var binding: MealTicketHomeNewMerchantBinding
}
