/*
 * Applies an API response to the point section state; failure hides the section but keeps earlier
 * data.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.data.PointCollection
import kotlinx.coroutines.flow.update

/**
 * The update lambda may rerun on contention; the casts throw on unexpected types.
 */
suspend fun pointStateUpdater(
    viewModel: PointCollectionViewModel,
    response: ApiResponse3
): Unit = viewModel.mutableUiState.update { state ->
    if (response.isSuccess) {
        (state as PointSectionState).copy(
            pointSectionVisible = (response.result as PointCollection).isVisible(),
            pointSection = (response.result as PointCollection),
        )
    } else {
        (state as PointSectionState).copy(
            pointSectionVisible = false
        )
    }
}
