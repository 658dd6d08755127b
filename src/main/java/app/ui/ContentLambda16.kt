package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Composable content that shows FamilyHome filling the available size.
class ContentLambda16(
    val content: PointFamilyMemberScreens,
) {
    @Composable
    operator fun invoke() {
        FamilyHome(Modifier.fillMaxSize(), content)
    }
}
