package app.ui

import androidx.compose.runtime.Composable

/**
 * 앱 테마 안에 컨텐츠를 표시하는 컴포저블.
 */
@Composable
fun ContentRestartLambda() {
    AppTheme(content = ComposableSingletons10.composableLambda)
}
