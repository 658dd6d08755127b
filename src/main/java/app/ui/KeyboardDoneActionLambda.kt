package app.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

/**
 * 키보드의 완료 버튼 액션 처리를 위한 람다 클래스
 */
class KeyboardDoneActionLambda(
    private val text: String,
    private val onSubmit: (String) -> Unit,
    private val onError: () -> Unit,
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    
    override fun invoke(scope: KeyboardActionScope) {
        // 키보드의 완료 버튼 클릭 처리
        
        // 텍스트가 비어있지 않은 경우만 처리
        if (text.isNotEmpty()) {
            if (PaymentRequestForm.isValid(text)) {
                onSubmit(text)
            } else {
                onError()
            }
        }
        
        // 항상 포커스 해제
        focusManager.clearFocus()
    }
}
