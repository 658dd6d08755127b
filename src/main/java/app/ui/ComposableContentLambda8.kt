package app.ui

import androidx.compose.runtime.Composable

class ComposableContentLambda8(val changedFlags : Int) {

    /**
     * 기본 테마 설정으로 AppTheme 안에 미리 정의된 content 를 그린다.
     */
    @Composable
    fun renderContent() {
        ComposableLambdas3.instance.let {
            AppTheme(content = ComposableLambdas3.composableLambda7)
        }
    }
}
