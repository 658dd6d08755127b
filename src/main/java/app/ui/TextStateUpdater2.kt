/*
 * Writes each received string into the held Compose state, so readers recompose.
 */
package app.ui

import androidx.compose.runtime.MutableState

/**
 * 텍스트 상태 업데이터
 */
class TextStateUpdater2(@JvmField val textState: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        textState.value = value
    }
}
