/*
 * Binds a nullable text state to a composable input row in a lazy list. Edits go to an
 * InquiryChangeAction built from the handler, and focus changes go to a ClearFocusAction9 built
 * from the focus manager.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp

/**
 * 输入框列表项：左右 24dp、上 22dp 内边距，输入值为空时传空串；
 * 输入变化交给 inputHandler，焦点变化交给 focusManager。
 */
class InquiryTextFieldItem(
    private val state: MutableState<String?>,
    private val inputHandler: InquiryInputHandler,
    private val focusManager: FocusManager,
) {
    @Composable
    fun renderContent(scope: LazyItemScope) {
        Content(
            modifier = Modifier
                .padding(start = 24.dp, top = 22.dp, end = 24.dp)
                .fillMaxWidth(),
            inputValue = state.value ?: "",
            onInputValueChanged = InquiryChangeAction(inputHandler),
            onFocusChanged = ClearFocusAction9(focusManager)
        )
    }
}
