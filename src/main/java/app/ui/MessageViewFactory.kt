/*
 * Creates a bottom-sheet message view for a context, with the given message and an optional title
 * set.
 */
package app.ui

import android.content.Context
import com.ixdatro.payco.pds.views.dialog.bottomsheet.PaycoBottomSheetDialogMessageView

object MessageViewFactory {

    @JvmStatic
    fun createMessageView(
        context: Context,
        message: String,
        title: String?
    ): PaycoBottomSheetDialogMessageView {
        val view =
            PaycoBottomSheetDialogMessageView(context)
        view.message = message
        // refreshContent runs after each assignment, so the view shows the message before the
        // title is applied and is refreshed again once the title is set.
        PaycoBottomSheetDialogMessageView.refreshContent(view)
        view.title = title
        PaycoBottomSheetDialogMessageView.refreshContent(view)
        return view
    }
}
