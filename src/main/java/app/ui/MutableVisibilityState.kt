/*
 * Keeps a show/hide flag in Compose state, so composables that read visible recompose when it
 * changes; setVisible and toggle both write through the same setter.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

/**
 * 표시/숨김 상태를 관리하는 클래스
 */
class MutableVisibilityState(initialVisibility: Boolean = false) {
    companion object {
        /**
         * Saves the flag as a one-item list, and restore reads it back from index 0.
         */
        val SAVER: Saver<MutableVisibilityState, *> = listSaver(
            save = { listOf(it.visible) },
            restore = { items -> MutableVisibilityState(items[0]) }
        )
    }

    private val visibility = mutableStateOf(initialVisibility)

    var visible: Boolean
        get() = visibility.value
        @JvmName("updateVisible")
        set(value) {
            visibility.value = value
        }

    fun setVisible(value: Boolean) {
        visible = value
    }

    fun toggle() {
        visible = !visible
    }
}
