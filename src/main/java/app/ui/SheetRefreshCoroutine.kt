package app.ui

import androidx.compose.material.ModalBottomSheetState

/**
 * 隐藏底部浮层的协程
 */
suspend fun SheetRefreshCoroutine(state: ModalBottomSheetState): Unit = state.hide()
