package app.ui

import androidx.compose.runtime.Composable

/** 재구성 시 AppTheme를 기본 설정으로 다시 호출하는 람다. */
internal class RecomposeLambda2(
    private val flags: Int,
) {
    @Composable
    operator fun invoke() {
        AppTheme(content = ComposeConstants.content)
    }
}
