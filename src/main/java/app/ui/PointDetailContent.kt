package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.ixdatro.presentation.point.detail.PointDetailViewModel

// Full-size scaffold holding the point detail top bar and body.
internal fun PointDetailContent(
    onBack: () -> Unit,
    uiState: State<UiState?>,
    viewModel: PointDetailViewModel,
    onAction: () -> Unit
): @Composable () -> Unit = {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { PointDetailTopBar(onBack) },
        content = { PointDetailBody(uiState, viewModel, onAction) }
    )
}
