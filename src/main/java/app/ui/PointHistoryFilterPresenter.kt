/*
 * Relays query and clear events from the history filter UI to the activity's presenter. A filter
 * change instead opens a bottom-sheet confirm dialog that holds a freshly built filter view. Both
 * the view and the dialog write through the activity's shared filterDialogView field.
 */
package app.ui

import app.DensityUtil
import app.AppResources5
import com.milevo.payapp.menu.point.history.PaycoPointHistoryListV2Activity
import com.milevo.payapp.menu.point.history.custom_view.PaycoPointHistoryListV2FilterDialogView

class PointHistoryFilterPresenter(val activity: PaycoPointHistoryListV2Activity) : HistoryFilterCallback {

    override fun onQueryChanged(query: String) {
        activity.presenter.updateQuery(query)
    }

    override fun onFilterChanged(
        filterType: FilterDialog.FilterType,
        dateCategory: ErrorPayload.DateCategory,
        tradeCategory: ErrorPayload.TradeCategory,
        cat: CategoryList2
    ) {
        // A new view replaces any earlier one on every filter change, so the dialog always shows
        // the current selections.
        activity.filterDialogView = PaycoPointHistoryListV2FilterDialogView(activity)
        activity.filterDialogView!!.setViewWithData(activity, filterType, cat, dateCategory, tradeCategory)
        val dia = DialogType2(activity, DialogOptions(DialogType2.DIALOG_TYPE.CONFIRM, activity.resources.getString(AppResources5.string.payment_all_list_renewal_bottom_sheet_positive), activity.resources.getString(AppResources5.string.payment_all_list_renewal_bottom_sheet_negative)), activity.filterDialogView!!, AppResources5.style.PaycoBottomSheet_Dialog)
        // Content height and peek height are set separately; the peek height goes through
        // DensityUtil.roundPx.
        dia.setContentHeight(450)
        dia.getBottomSheetBehavior().setPeekHeight(DensityUtil.roundPx(533f))
        // The left button gets the confirm listener and the right gets the filter listener, each
        // holding this dialog or the selected filter and category.
        dia.getLeftButton().setOnClickListener(PointHistoryFilterConfirmListener(activity, dia))
        dia.rightButton.setOnClickListener(FilterClickListener(activity, filterType, cat))
        dia.setCancelable(true)
        dia.show()
    }

    override fun onClear() {
        activity.presenter.clear()
    }
}
