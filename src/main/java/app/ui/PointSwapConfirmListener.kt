/*
 * Validates the entered swap amount when the dialog's positive button is clicked. If the amount is
 * valid, it logs an analytics event and asks the user to confirm the export. Otherwise it shows
 * the validation error in a short toast.
 */
package app.ui

import com.milevo.payapp.R
import android.os.Bundle
import android.widget.Toast
import com.milevo.payapp.menu.point.swap.export.PointSwapExportDetailActivity

internal class PointSwapConfirmListener(
    private val activity: PointSwapExportDetailActivity,
    private val viewModel: PrivateInfoSupplyBinding
) : DialogButtonListener {
    override fun onClickPositiveButton() {
        val exportViewModel = activity.viewModel
        // The amount is read from the binding's addressInput field and parsed before validation.
        val amount = PayTextUtil.parseAmount(viewModel.addressInput.text)
        // The amount is checked against the minimum, unit and maximum checkers. The result's first
        // component tells whether it is valid and the second holds the error message.
        val result = exportViewModel.calculateSwap(
            amount,
            PointSwapAmountChecker.minChecker,
            PointSwapAmountChecker.unitChecker,
            PointSwapAmountChecker.maxChecker
        )
        val valid = result.component1()
        val errorMessage = result.component2()
        if (valid) {
            // Event name and parameter key are obfuscated string constants
            Analytics.logEventWithParams(
                UCQ.KR("", (hY.lR() xor 0x1a47).toShort()),
                Bundle().apply {
                    // The activity's sourceId is attached as the single event parameter.
                    putString(
                        HCQ.qR("", (QR.lR() xor 0xffffdbce.toInt()).toShort()),
                        activity.sourceId
                    )
                }
            )
            // The export label and PointSwapExportSubmitAction are on the dialog's negative
            // button. The positive button is labelled cancel and gets no callback here.
            PaycoAlertDialog.showWithCallbacks(
                activity,
                activity.getString(R.string.point_swap_export_detail_confirm_dialog_title),
                activity.getString(R.string.point_swap_export_detail_confirm_dialog_message),
                negativeText = activity.getString(R.string.point_swap_export),
                positiveText = activity.getString(R.string.cancel),
                negativeCallback = PointSwapExportSubmitAction(activity)
            )
        } else {
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A negative click does nothing in this listener.
     */
    override fun onClickNegativeButton() {
    }
}
