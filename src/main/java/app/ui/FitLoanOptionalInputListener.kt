/*
 * Handles the two buttons of a loan input dialog: the negative one does nothing, while the
 * positive one logs the activity's extra values as JSON and may then start a loan request.
 */
package app.ui

import com.milevo.payapp.menu.fitloan.v2.input.optional.FitLoanOptionalInputActivity
import com.milevo.payapp.toast.logger.Log2

class FitLoanOptionalInputListener(
    private val activity: FitLoanOptionalInputActivity
) : DialogButtonListener2 {

    override fun onClickNegativeButton() {
    }

    override fun onClickPositiveButton() {
        val logTag = this.activity.logTag
        val json = JsonParser2.toJsonObjectString(this.activity.extraValues)
        // The log prefix is kept encoded and decoded at runtime
        Log2.d.print(
            logTag,
            TextDecoder.decode("", (KeySeed.value() xor 0x2e95).toShort(), (KeySeed.value() xor 0x4ea0).toShort()) + json
        )
        // The request runs only when the activity's check returns false; it goes through the view
        // model cast to LoanRequestViewModel, which throws if the cast fails, with the stored user
        // input and the same extra values logged above.
        if (!FitLoanOptionalInputActivity.isAnyInputValid(this.activity)) {
            (this.activity.getViewModel() as LoanRequestViewModel).requestLoan(this.activity.getUserInputStorage(), this.activity.extraValues)
        }
    }
}
