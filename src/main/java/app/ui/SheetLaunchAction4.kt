package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/**
 * 캡처한 코루틴 스코프에서 하단 시트 상태에 대한
 * SheetHideAction 코루틴을 실행하는 람다
 */
class SheetLaunchAction4(
    @JvmField val scope: CoroutineScope,
    @JvmField val sheetState: ModalBottomSheetState,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        scope.launch(block = SheetHideAction(sheetState))
    }

}
