/*
 * Holds one check item, its modifier and two callbacks, and when invoked in composition passes
 * them unchanged to CheckListUtil.CheckboxItemContent.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 캡처한 인자로 항목 컨텐츠를 다시 그려주는 함수
 */
class ScreenContentLambda13(
    private val modifier: Modifier,
    private val item: CheckItem,
    private val onAction: (String, String) -> Unit,
    private val onResult: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke(
    ) {
        CheckListUtil.CheckboxItemContent(
            modifier = modifier,
            item = item,
            onAction = onAction,
            onResult = onResult)
    }
}
