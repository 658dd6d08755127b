package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * 전달받은 [modifier] 와 [titleState] 로 [OtpScreens.showCodeBox] 를 그린다.
 */
@Composable
internal fun TitleBarLambda(
    modifier: Modifier,
    titleState: MutableState<String>
) {
    showCodeBox(
        modifier = modifier,
        titleState = titleState
    )
}
