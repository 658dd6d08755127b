/*
 * Opens a terms bottom sheet for the given state, with its title, confirm and cancel actions bound
 * to the activity, and outside-touch dismissal.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.base.mvvm.terms.FinHubBottomSheetTermsBaseActivity
import kotlin.jvm.internal.Lambda

class TermsSheetLambda(private val activity: FinHubBottomSheetTermsBaseActivity) :
    Lambda<Unit>(1), Function1<MealTicketState?, Unit> {
    override fun invoke(p1: MealTicketState?) {
        // p1!! throws NullPointerException when invoked with null.
        val yhs: TermsBottomSheetController = TermsBottomSheetController(
            activity as Context, p1!!
        )
        yhs.title = p1.title
        yhs.onConfirm = TermsConfirmAction(activity)
        yhs.outSideTouch = true
        yhs.onCancel = TermsCancelAction(activity)
        yhs.build().show()
    }
}
