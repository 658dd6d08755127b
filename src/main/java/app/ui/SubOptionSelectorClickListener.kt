/*
 * On click, builds a FitLoanSelectorDialogView for one loan sub-option and wraps it in a bottom
 * sheet dialog. The title is a hint resource formatted with the sub-info title. The view's current
 * value text and the sub-info options are bound into the selector, and the view passes itself as
 * the last argument.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.fitloan.model.SelectableLoanOptionSubInfo
import com.milevo.payapp.menu.fitloan.widget.FitLoanSelectorDialogView
import com.milevo.payapp.menu.fitloan.widget.SubOptionSelectorView

class SubOptionSelectorClickListener(
    val _this: SubOptionSelectorView,
    val _subInfo: SelectableLoanOptionSubInfo
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // The selector uses the view's context, so it is tied to the same screen.
        val selectableOptions = FitLoanSelectorDialogView(_this.context)
        val title = PaycoApplication.instance.getString(
            R.string.fit_loan_selector_bottom_sheet_hint,
            _subInfo.title
        )

        selectableOptions.bindOptions(
            title,
            _this.binding.valueText.text?.toString(),
            _subInfo.options ?: emptyList(),
            _this
        )

        // The resulting dialog, of type NONE and holding the selector view, is stored in the
        // view's bottomSheet field.
        _this.bottomSheet =
            BottomSheetDialogFactory.createBottomSheetDefault(_this.context, DialogOptions(DialogType2.DIALOG_TYPE.NONE), null, selectableOptions)

    }

}
