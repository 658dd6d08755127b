package app.ui

import androidx.compose.runtime.Composable

/**
 * 아이템 카드를 그리기 위한 Composable 컨텐츠 람다 클래스
 */
class ComposableContentLambda21(
    private val item: CouponInfo3,
    private val onItemClick: (CouponInfo3) -> Unit
) : @Composable () -> Unit {
    
    @Composable
    override fun invoke() {
        ComposableScreen.ClickableItemCard(
            item = item,
            onItemClick = onItemClick
        )
    }
}
