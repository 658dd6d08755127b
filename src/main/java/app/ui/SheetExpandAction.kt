package app.ui

import androidx.compose.material.ModalBottomSheetState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 특정 코루틴을 '그대로' 실행하는 람다
 *
 * 현재 상태와 관계없이
 * [BottomSheetShowCoroutine4] 를 실행
 * @property scope 코루틴 실행을 위한 스코프
 * @property counter 코루틴에 전달되는 [Ref.IntRef]
 * @property sheetState [ModalBottomSheetState]
 */
class SheetExpandAction(
    private val scope: CoroutineScope,
    private val counter: Ref.IntRef,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        expandSheet()
    }

    /**
     * [BottomSheetShowCoroutine4] 를 실행
     */
    fun expandSheet() {

        scope.launch {
            BottomSheetShowCoroutine4(
                counter = counter,
                sheetState = sheetState
            ).invoke()
        }
    }
}
