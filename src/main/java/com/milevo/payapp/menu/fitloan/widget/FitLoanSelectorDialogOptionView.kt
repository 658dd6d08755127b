/*
 * Holds the layout for one selectable option row. The binding is public so
 * FitLoanSelectorDialogView can set its title, typeface and click listener directly.
 */
package com.milevo.payapp.menu.fitloan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.FitLoanSelectorDialogOptionViewBinding

class FitLoanSelectorDialogOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = FitLoanSelectorDialogOptionViewBinding.inflate(LayoutInflater.from(context), this, true)

}
