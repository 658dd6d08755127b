package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// FamilyHome을 다시 그리는 데 쓰이는 인자 묶음
class ModifiedContent(
    val modifier: Modifier,
    val state: PointFamilyMemberScreens,
    private val changedBits: Int,
)

// 담긴 인자로 FamilyHome을 다시 그린다
@Composable
fun ModifiedContent.renderContent() {
    FamilyHome(
        modifier = modifier,
        state = state,
    )
}
