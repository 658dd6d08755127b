package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * 탭 제스처를 감지해 FocusManager 기반 탭 처리기로 넘긴다.
 */
suspend fun PointerInputScope.tapDetectLambda(focusManager: FocusManager) {
    detectTapGestures(onTap = FocusManagerTapHandler(focusManager))
}
