/*
 * Merges a newly received menu screen into the point offerwall history view model's current UI
 * state. The caller must assign obj before calling update. update then looks up the dashboards of
 * the link whose basisYm matches the footer's current month, takes actions, enabled and subtitle
 * from the entry, and writes a copied state back through mutableUiState.
 */
package app.ui

import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryViewModel

/**
 * 전달받은 화면 상태를 PointOfferwallHistoryViewModel 의 UI 상태에 반영합니다.
 *
 * @property obj 반영할 [MenuEntry] 입니다.
 */
class HistoryStateUpdater(private val viewModel: PointOfferwallHistoryViewModel) {
    var obj: Any? = null

    fun update() {
        // Fails with an exception if obj is null or not a MenuEntry, so obj has to be set before
        // update runs.
        val entry = obj as MenuEntry
        val mutableUiState = viewModel.mutableUiState

        val currentState = viewModel.getUiState().value as MenuScreen
        val links = (viewModel.getUiState().value as MenuScreen).links
        // 현재 조회 기간의 연월(yyyyMM)과 일치하는 항목의 대시보드를 찾습니다.
        val dashboards = if (links != null) {
            run {
                val iterator = links.iterator()
                while (iterator.hasNext()) {
                    val link = iterator.next()
                    val basisYm = link.basisYm
                    val footer = (viewModel.getUiState().value as MenuScreen).footer
                    // The month is the first six characters of fromDate, so a shorter fromDate
                    // makes substring throw; a null footer gives null, which matches only a link
                    // whose basisYm is null.
                    val month = if (footer != null) footer.fromDate.substring(0, 6) else null
                    if (basisYm == month) {
                        return@run link.dashboards
                    }
                }
                null
            }
        } else {
            null
        }

        val newActions = (entry.value as MenuScreen?)?.actions
        val newEnabled = (entry.value as MenuScreen?)?.enabled ?: false
        val newSubtitle = (entry.value as MenuScreen?)?.subtitle

        // count is reset to 1 on every update, and enabled falls back to false when the entry
        // holds no MenuScreen.
        mutableUiState.value = currentState.copy(
            dashboards = dashboards,
            actions = newActions,
            subtitle = newSubtitle,
            count = 1,
            enabled = newEnabled
        )
    }


}
