package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 가족 초대 멤버 선택 콘텐츠 Composable 컴포넌트
 *
 * @property modifier Compose 레이아웃 Modifier
 * @property stateHolder 가족 초대 ViewModel
 * @property onClick 멤버 클릭 콜백
 */
class ComposableModifierLambda4(
    private val modifier: Modifier,
    private val stateHolder: FamilyInviteViewModel,
    private val onClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        FamilyInviteContent.MemberSelectionContent(
            modifier = modifier,
            stateHolder = stateHolder,
            onClick = onClick
        )
    }
}
