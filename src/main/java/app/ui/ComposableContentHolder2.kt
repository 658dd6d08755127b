package app.ui

import androidx.compose.runtime.Composable

// 컴포즈 컨텐츠 전역 참조 홀더
object ComposableContentHolder2 {
    var content: (@Composable () -> Unit) = (@Composable { ComposeBlockLambda() })
}
