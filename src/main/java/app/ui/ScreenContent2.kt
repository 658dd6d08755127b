package app.ui

import androidx.compose.runtime.Composable

object ScreenContent2 {
    @Composable
    /**
     * 로고 항목을 렌더링한다.
     *
     * @param item 렌더링할 로고 항목.
     */
    operator fun invoke(item: LogoItem) {
        logoItem(item)
    }
}
