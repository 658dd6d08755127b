/*
 * Supplies, on each call, the badge ImageView found inside the given filter tab view, or null when
 * the tab holds no view with that ID.
 */
package app.ui

import android.widget.ImageView
import com.milevo.payapp.menu.point.history.custom_view.PaycoPointHistoryListV2FilterTabView

class FilterTabBadgeProvider(
    val tabView: PaycoPointHistoryListV2FilterTabView
): () -> ImageView? {
    override fun invoke(): ImageView? {
        return tabView.findViewById(ResourceIds6.id.point_history_list_v2_filter_dialog_tab_badge) // 배지 ID로 찾기
    }
}
