/*
 * Builds a dialog body that lists options as FitLoanSelectorDialogOptionView rows under a title.
 * bindOptions clears the old rows, then adds one row for each PartnerItem. It bolds each row whose
 * label equals the selected string and wires each row's container click to an ItemClickListener4
 * built from the listener and that option.
 */
package com.milevo.payapp.menu.fitloan.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.FitLoanSelectorDialogViewBinding
import app.ui.ItemClickListener4
import app.ui.PartnerItem
import app.ui.PointSelectionListener

class FitLoanSelectorDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = FitLoanSelectorDialogViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindOptions(
        dialogTitle: String?,
        selected: String?,
        options: List<PartnerItem>,
        selectionListener: PointSelectionListener
    ) {
        binding.title.text = dialogTitle
        // Clearing first lets bindOptions be called again without piling up rows from earlier
        // calls.
        binding.options.removeAllViews();

        options.forEach { option ->
            val optionView = FitLoanSelectorDialogOptionView(context)

            // Matching is by label text, so every option whose label equals selected is bolded,
            // and a null selected matches no non-null label.
            if (selected == option.label) {
                optionView.binding.title.setTypeface(null, Typeface.BOLD);
            } else {
                optionView.binding.title.setTypeface(null, Typeface.NORMAL);
            }

            optionView.binding.title.text = option.label
            optionView.binding.container.setOnClickListener(ItemClickListener4(selectionListener, option))

            // Rows are added in list order, and an empty list leaves only the title.
            binding.options.addView(optionView)
        }
    }

}
