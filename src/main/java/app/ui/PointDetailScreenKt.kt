/*
 * Compose UI for point details. Two lazy lists render each PointDetailInfo through PointItem. The
 * route collects the view model's uiState, draws PointDetailContent inside AppTheme, starts one
 * load, and hands each new state to StateEffectCollector along with onAction.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.ixdatro.domain.point.detail.model.PointDetailInfo
import com.ixdatro.presentation.point.detail.PointDetailViewModel

fun State<PointDetailState>.toDetailState(): PointDetailState = value

@Composable
fun PointDetailList(list: List<PointDetailInfo>, modifier: Modifier = Modifier.fillMaxWidth()) {
    LazyColumn(modifier) {
        items(list) {
            PointItem(it)
        }
    }
}

@Composable
fun PointDetailInfoList(list: List<PointDetailInfo>, modifier: Modifier = Modifier.fillMaxWidth()) {
    LazyColumn(modifier) {
        items(list) {
            PointItem(it)
        }
    }
}

@Composable
fun PointDetailRoute(
    onBack: () -> Unit,
    onClose: () -> Unit,
    onAction: (String) -> Unit,
    viewModel: PointDetailViewModel = hiltViewModel()
) {
    // Each new uiState emission recomposes this route and restarts the effect keyed on it below.
    val state = viewModel.uiState.collectAsState()

    // Registered but disabled, so system back presses are not intercepted
    BackHandler(false) { onBack() }

    AppTheme {
        PointDetailContent(viewModel, onBack, onClose, state.value)
    }

    // Keyed on Unit, so the load runs once on entering composition, not on recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadPointDetailInfoState(DateTime(1970, 1, 1))
    }

    // A changed state value cancels the running block and starts it again.
    LaunchedEffect(state.value) {
        StateEffectCollector(state, onAction)
    }
}
