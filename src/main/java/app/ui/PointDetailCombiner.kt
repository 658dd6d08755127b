/*
 * Merges a point lookup result with up to four optional detail results. It then publishes either a
 * loaded state or an error message to the view model's UI state.
 */
package app.ui

import com.ixdatro.domain.point.detail.model.PointDetailInfo
import com.ixdatro.domain.point.detail.model.PointInfo
import com.ixdatro.presentation.point.detail.PointDetailViewModel

class PointDetailCombiner(private val viewModel: PointDetailViewModel) {
    internal suspend fun combine(
        pointState: ResultWrapper<PointInfo>,
        detailA: ResultWrapper<PointDetailInfo?>?,
        detailB: ResultWrapper<PointDetailInfo?>?,
        detailC: ResultWrapper<PointDetailInfo?>?,
        detailD: ResultWrapper<PointDetailInfo?>?
    ) {
        when {
            // a zero code marks a successful point lookup
            pointState.code == 0 -> {
                // Detail slots that are null, or that hold a null value, are skipped, so the list
                // keeps the A to D order with gaps closed; for example, if only A and C are
                // present, the list has two items.
                val list = ArrayList<PointDetailInfo>()
                if (detailA != null) {
                    val w = detailA.value
                    if (w != null) {
                        list.add(w)
                    }
                }
                if (detailB != null) {
                    val w2 = detailB.value
                    if (w2 != null) {
                        list.add(w2)
                    }
                }
                if (detailC != null) {
                    val w3 = detailC.value
                    if (w3 != null) {
                        list.add(w3)
                    }
                }
                if (detailD != null) {
                    val w4 = detailD.value
                    if (w4 != null) {
                        list.add(w4)
                    }
                }

                val combined = CombinedDataState.LoadedState(
                    pointState.value,
                    list
                )

                // The state is set once, after the list is fully built, so observers see the
                // complete detail list.
                viewModel.uiState.value = combined
            }
            else -> {
                // Any nonzero code discards every detail result and shows only the point result's
                // title.
                viewModel.uiState.value = CombinedDataState.ErrorMessage(pointState.title)
            }
        }
    }
}
