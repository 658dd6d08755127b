/*
 * Handles the result of an activity started from the earnings input screen and copies two returned
 * string extras into that screen's sub-option views. Company search views receive both values.
 * Edit-input views get only the second value, and only when their message is empty. Nothing
 * changes if the result is not OK, the intent is missing, or the screen has no sub-option views.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.fitloan.v2.input.basic.FitLoanEarningsInputActivity
import com.milevo.payapp.menu.fitloan.widget.SubOptionCompanySearchView
import com.milevo.payapp.menu.fitloan.widget.SubOptionEditInputView

class FitLoanActivityResultCallback(
    val activity: FitLoanEarningsInputActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // -1 is Activity.RESULT_OK, so a cancelled or other result returns here and leaves the
        // views untouched.
        if (result.resultCode != -1) {
            return
        }
        val data = result.data
        if (data != null) {
            val str = data.getStringExtra("")
            val stringExtra2 = data.getStringExtra("")
            // The safe call skips the update when the activity holds no view list.
            activity.subOptionViews?.forEach { view ->
                if (view is SubOptionCompanySearchView) {
                    view.showSearchText(str, stringExtra2)
                }
                if (view is SubOptionEditInputView && view.message == "") {
                    view.setInputText(stringExtra2!!)
                }
            }
        }
    }
}
