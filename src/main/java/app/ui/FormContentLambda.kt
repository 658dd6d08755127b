/*
 * Holds every argument that ReceiptSheet needs, the modifier, the sheet state and nine callbacks,
 * so that the sheet can be drawn later by calling compose(). compose() passes each stored value
 * unchanged to the parameter of the same name. Each recomposition uses the same instances captured
 * at construction.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * ReceiptSheet Composable 함수를 감싸는 클래스
 *
 * 모든 파라미터는 생성자에서 저장되어 compose() 호출 시 재사용됩니다.
 */
class FormContentLambda(
    private val modifier: Modifier,
    private val state: ReceiptSheetState,
    private val onRetry: () -> Unit,
    private val onTextChanged: (String) -> Unit,
    private val onPairChanged: (String, String) -> Unit,
    private val onPairSubmit: (String, String) -> Unit,
    private val onSelect: (ExternalLinkInfo) -> Unit,
    private val onSecondChange: (String, String) -> Unit,
    private val onItemSelected: (BannerLink) -> Unit,
    private val onBack: () -> Unit
) {
    @Composable
    fun compose() {
        // No callback is wrapped or reordered, so events from the sheet reach the caller's lambdas
        // directly.
        ReceiptSheet(
            modifier = modifier,
            state = state,
            onRetry = onRetry,
            onTextChanged = onTextChanged,
            onPairChanged = onPairChanged,
            onPairSubmit = onPairSubmit,
            onSelect = onSelect,
            onSecondChange = onSecondChange,
            onItemSelected = onItemSelected,
            onBack = onBack
        )
    }
}
