package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 상태가 이미 true이면 바로 끝내고, 아니면 500ms 후 true로 설정
 */
suspend fun resetLoadingState(loadingState: MutableState<Boolean>) {
    if (readEnabled(loadingState)) return
    delay(500)
    setEnabledState(loadingState, true)
}
