package app.ui

import kotlin.Unit

internal val emptyCallback: () -> Unit = {
    // 아무 작업도 하지 않음
}
