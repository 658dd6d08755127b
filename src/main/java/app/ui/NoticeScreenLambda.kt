/*
 * A pass-through composable that forwards its modifier, CheckItem list and both callbacks, in the
 * same order, to CheckListUtil.CheckboxGroupContent, adding no state of its own.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun NoticeScreenLambda(
    modifier: Modifier,
    notices: List<CheckItem>,
    onAction: (String, String) -> Unit,
    onResult: (Boolean, String) -> Unit,
) {
    // 실제 렌더 동작
    CheckListUtil.CheckboxGroupContent(
        modifier,
        notices,
        onAction,
        onResult
    )
}
