package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 포인트 이용 합계 영역을 가로 전체 너비로 그리는 컴포저블 람다를 담습니다.
 */
object PointCardCancelPreview {
    /**
     * 제목과 빈 도움말 콜백으로 합계 영역을 그립니다.
     */
    val content: @Composable () -> Unit = {
        PointHistoryTotalArea(
            sectionTitle = StringDecoder2.decode("", (StringKeySeed.value() xor -2033).toShort()),
            modifier = Modifier.fillMaxWidth(),
            onHelpClick = EmptyActionLambda2.instance,
        )
    }
}
