/*
 * Click listener that opens a bottom-sheet selector for a job's options. onClick sends the clicked
 * view with a fixed id into dispatch, but the view is never read. The branch builds a
 * FitLoanSelectorDialogView, binds the options to it, wraps it with BottomSheetDialogHelper, and
 * stores the resulting dialog on optionView.
 */
package app.ui

import android.view.View
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.fitloan.model.SelectableJobInfo
import com.milevo.payapp.menu.fitloan.widget.FitLoanSelectorDialogView
import com.milevo.payapp.menu.fitloan.widget.JobOptionSelectorView

class JobOptionClickListener(
    val optionView: JobOptionSelectorView,
    val job: SelectableJobInfo,
    val options: List<*>
) : View.OnClickListener {
    override fun onClick(view: View) {
        dispatch(1172352, view)
    }

    fun callById(id: Int, vararg args: Any?): Any? {
        return dispatch(id, *args)
    }

    // Routes an entry id to its branch; the divisor is read from DispatchSeed at runtime.
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            7872 -> {
                // Each click assigns a new dialog to optionView.bottomSheetDialog, overwriting the
                // reference to any earlier one.
                optionView.bottomSheetDialog = BottomSheetDialogHelper.createBottomSheet(
                    optionView.getContext(),
                    BottomSheetDialogConfig(BottomSheetDialogType.DIALOG_TYPE.NONE),
                    null,
                    FitLoanSelectorDialogView(
                        optionView.getContext()
                    ).apply {
                        // The hint is formatted with the job name. The current selected text is
                        // passed as the prior choice, or null if the view has no text. optionView
                        // must implement PointSelectionListener, or the cast throws.
                        bindOptions(
                            PaycoApplication.instance.getString(
                                FitLoanResources.string.fit_loan_selector_bottom_sheet_hint,
                                *arrayOf<Any?>(job.getJobName())
                            ),
                            optionView.binding.selectedText.getText()?.toString(),
                            options,
                            optionView as PointSelectionListener
                        )
                    }
                )
                return null
            }

            else -> {
                return null
            }
        }
    }
}
