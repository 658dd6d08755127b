package app.ui

import androidx.compose.material.ModalBottomSheetState

/**
 * 바텀 시트 숨김 액션
 * -> ModalBottomSheetState를 통한 시트 숨김 처리
 */
class BottomSheetHideAction2(private val sheetState: ModalBottomSheetState) {
    suspend fun resumeHide() = sheetState.hide()
}
