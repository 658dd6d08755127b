package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 바텀 시트 닫기 및 스크럼 스톱신호 발송 액션
 * 시트가 열려있으면 숨기고, 닫혀있으면 스크럼 스톱을 전송
 *
 * @property sheetState 바텀 시트 상태
 * @property coroutineScope 코루틴 스코프
 * @property scrollStopSignal 스크럼 스톱 이벤트 전송 핸들러
 */
class BottomSheetDismissAction(
    private val sheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope,
    private val scrollStopSignal: AuthResultHandler
) : () -> Unit {

    override fun invoke() {
        if (sheetState.isVisible) {
            coroutineScope.launch {
                sheetState.hide()
            }
        } else {
            scrollStopSignal.dispatch(ScrollToTopEvent)
        }
    }
}
