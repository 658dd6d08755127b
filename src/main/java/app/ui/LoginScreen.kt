/*
 * Shows a confirmation dialog when the store's title holds non-blank text, and otherwise a lazy
 * list whose content is built from the store and both callbacks.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * 목록 화면. 스토어에 메시지가 있으면 목록 대신 확인 대화상자를 표시한다.
 */
@Composable
fun LoginScreen(
    modifier: Modifier = Modifier,
    vm: PaymentListStore = viewModel(),
    onLogin: @Composable (TokenInfo2) -> Unit,
    content: () -> Unit,
    onSkip: (() -> Unit)? = null,
) {
    // 메시지가 비어 있지 않으면 확인 대화상자로 표시.
    val message = vm.title?.takeIf { it.isNotBlank() }
    if (message != null) {
        val context = LocalContext.current
        val dialogTitle = (context.getString(ResourceIds2.string.paycoid_applogin_confirm_dialog_title))
        val confirmText = (context.getString(ResourceIds2.string.paycoid_confirm))
        // Keyed on onSkip, so the confirm action is recreated only when a different onSkip is
        // passed, not on every recomposition.
        val onConfirm = remember(onSkip) { InvokeOptionalAction(onSkip) }
        DialogComposables.showDialog(dialogTitle, message, confirmText, onConfirm)
        // Returning here keeps the list from being composed while the dialog is shown.
        return
    }
    LazyColumn(modifier = modifier, content = PageListBuilder(vm, onLogin, content))
}
