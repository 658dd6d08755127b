package app.ui

import androidx.compose.material.ModalBottomSheetState
import com.ixdatro.payco.point.family.input.PointFamilyInputBottomSheetType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 바텀시트 종류를 설정한 뒤 시트를 펼쳐 보여주는 콜백.
 */
class PointFamilyInputSheetAction2(
    private val controller: PointFamilyInputViewModel2,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : Function0<Unit> {

    override fun invoke() {
        openSheet()
    }

    fun openSheet() {
        // 바텀시트에 보여줄 콘텐츠 타입 설정
        controller.showBottomSheet(PointFamilyInputBottomSheetType.LR)
        // 시트 상태를 펼침으로 전환
        scope.launch {
            sheetState.show()
        }
    }
}
