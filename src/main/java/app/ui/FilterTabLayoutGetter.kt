/*
 * On each call, looks up the tab layout inside the point history filter dialog view by its
 * resource id.
 */
package app.ui

import app.AppResources5
import com.google.android.material.tabs.TabLayout
import com.milevo.payapp.menu.point.history.custom_view.PaycoPointHistoryListV2FilterDialogView

internal class FilterTabLayoutGetter(
    private val view: PaycoPointHistoryListV2FilterDialogView,
) : () -> TabLayout {

    override fun invoke(): TabLayout =
        view.findViewById(AppResources5.id.point_history_list_v2_filter_dialog_tablayout)
}
