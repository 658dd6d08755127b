/*
 * Callback that shows a cancelable dialog with the generic unknown-error text in the given
 * activity.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.increasecredit.home.IncreaseCreditHomeActivity

class IncreaseCreditErrorToast(
    val activity: IncreaseCreditHomeActivity
) : (Boolean?) -> Unit {
    override fun invoke(isCancellable: Boolean?) {
        // The argument must be non-null, or the assertion throws; false does nothing.
        when (isCancellable!!) {
            true -> {
                PaycoAlertDialog.showCancelable(
                    context = activity,
                    message = activity.resources.getString(R.string.common_error_unknown),
                    cancellable = true,
                )
            }

            else -> Unit
        }
    }
}
