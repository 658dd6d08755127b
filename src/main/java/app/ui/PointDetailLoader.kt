/*
 * Suspending entry point that only calls loadPointDetail on the given view model.
 */
package app.ui

import com.ixdatro.presentation.point.detail.PointDetailViewModel

internal suspend fun PointDetailLoader(pointDetailViewModel: PointDetailViewModel) {
    pointDetailViewModel.loadPointDetail()
}
