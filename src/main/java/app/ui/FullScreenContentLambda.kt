package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

/**
 * ## 화면 전체 콘텐츠를 구성하는 Composable Lambda
 *
 * ## 역할
 * 1. **화면 크기 적용**: Modifier.fillMaxSize()로 전체 영역 확장
 * 2. **ViewModel 전달**: FamilyHistoryViewModel을 하위 컴포저블에 전달
 * 3. **하위 컴포저블 위임**: 실제 UI 렌더링은 BottomSheetScreens.Content로 위임
 */
class FullScreenContentLambda(
    private val viewModel: FamilyHistoryViewModel,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, scopedValue: Int) {
        if ((scopedValue and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val seed = SeedProviderW.randomInt()
                val escaped = StringDecoderH.decodeString("", (seed xor 12045).toShort())
                traceEventStart(-2034302996, scopedValue, -1, escaped)
            }
            Content(Modifier.fillMaxSize(), viewModel, composer, 0x46)
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
