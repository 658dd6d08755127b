/*
 * Wraps a modifier and primary text fixed at construction; each invocation renders NoticeBanner
 * with them.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * NoticeBanner를 주어진 값으로 다시 그리는 래퍼
 */
class ComposableContentLambda9(
    private val modifier: Modifier,
    private val primary: String
) {
    @Composable
    operator fun invoke() {
        NoticeBanner(modifier = modifier, primary = primary)
    }
}
