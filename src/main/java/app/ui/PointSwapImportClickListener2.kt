package app.ui

import android.os.Bundle
import android.view.View
import com.milevo.payapp.menu.point.swap.imp0rt.PointSwapImportDetailActivity

/**
 * Logs the swap id and shows an action sheet for the given view.
 */
internal class PointSwapImportClickListener2(
    private val activity: PointSwapImportDetailActivity,
    private val view: View
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val swapId = activity.swapId

        val params = Bundle()
        params.putString("", swapId)

        Analytics.logEventWithParams("", params)

        val actionSheetDialog = createActionSheetDialog(activity, this.view)
        actionSheetDialog.show()
    }

    /**
     * Builds the action sheet shown for [view].
     *
     * @param activity Activity that hosts the dialog
     * @param view View the dialog is built for
     *
     * @return the action sheet dialog
     */
    private fun createActionSheetDialog(
        activity: PointSwapImportDetailActivity,
        view: View
    ): ActionSheetDialog {
        val actionSheetReportContentVisibility =
            ActionSheetDialog.ContentType.DEFAULT
        val pokAction =
            PokFactory.build(
                PointSwapImportCloseAction(
                    activity
                )
            )

        return ActionSheetDialog(
            activity,
            view,
            actionSheetReportContentVisibility,
            pokAction
        )
    }
}
