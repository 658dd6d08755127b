/*
 * Shows a bottom sheet where the user picks how many meal tickets to merge into a master ticket.
 * The init block inflates the layout into this view and keeps the binding. setViewWithData then
 * fills the name, owned-count, limit, master and price texts and sets up the counting view. That
 * view's listener is a MealTicketMergeSheetPresenter that holds the same binding, the price and
 * this view, so count changes go to it.
 */
package com.milevo.payapp.menu.mealticket.merge.delivery.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.milevo.payapp.menu.mealticket.home.widgets.MealTicketCountingView

import app.ui.AmountFormatter
import app.ui.BottomSheetBinding
import app.ui.CommonR
import app.ui.MealTicketMergeSheetPresenter
import com.milevo.payapp.R

class MealTicketMultiMergeBottomSheetView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    /**
     * Public mutable binding, set once in init and read by setViewWithData.
     */
    @JvmField
    var binding: BottomSheetBinding? = null

    companion object {
        const val ITEM_LIMIT = 8
    }

    init {
        binding = BottomSheetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setViewWithData(
            masterName : String,
            masterNo : String,
            restCount : Int,
            maxLimitCount : Int,
            pricePerTicket : Int
    ) {
        // Relies on binding still holding the instance from init; a null here throws
        // NullPointerException.
        val binding = this.binding!!

        binding.nameFirstText.text =
                context.getString(R.string.mealticket_merge_multi_dialog_name_0, masterName)
        binding.nameSecondText.text =
                context.getString(R.string.mealticket_merge_multi_dialog_name_1, 1)

        binding.ownText
                .text = context.getString(
            R.string.mealticket_merge_multi_dialog_own,
            restCount
        )
        // A zero owned count turns the text red; no other branch sets the color back.
        if (restCount == 0) binding.ownText.setTextColor(
            ContextCompat.getColor(
                context,
                CommonR.color.payco_red
            )
        )

        binding.limitText.text =
                context.getString(R.string.mealticket_merge_multi_dialog_limit, maxLimitCount)
        if(maxLimitCount == 0) binding.limitText.setTextColor(ContextCompat.getColor(context, CommonR.color.payco_red))

        binding.masterNameText.text =
                context.getString(R.string.mealticket_merge_multi_dialog_master_name, masterName, masterNo)
        binding.wonText.text =
                AmountFormatter.formatObject(pricePerTicket) +
                        ContextCompat.getString(context, R.string.mealticket_won)

        binding.countingView.run {
            // The selectable maximum is the smaller of owned and allowed counts; restCount 5 and
            // maxLimitCount 3 give maxCount 3.
            maxCount = minOf(restCount, maxLimitCount)
            // Count starts at 1, and the value setCount returns gets the presenter as its
            // listener.
            setCount(1)
                    .setListener(MealTicketMergeSheetPresenter(binding, pricePerTicket, this@MealTicketMultiMergeBottomSheetView))
        }

        if (minOf(restCount, pricePerTicket) < 1) {
            binding.countingView.setCountEnabled(false)
        } else {
            binding.countingView.setCountEnabled(true)
        }
    }
}
