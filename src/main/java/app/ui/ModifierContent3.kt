/*
 * Adapts a stored modifier and changed value into a composable lambda that calls
 * ModifierComposables.Content when it is recomposed.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

class ModifierContent3(val modifier: Modifier, val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The changedFlags argument is forwarded but never read. The branch uses only the composer
        // and the stored changed value, so a stored value of 0x10 goes in as 0x11.
        dispatch(322044, composer, changedFlags)
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.value())) {
            6664 -> {
                val composer = args[0] as Composer
                // 다시 그릴 때 변경 플래그에 강제 갱신 비트(1)를 더함
                ModifierComposables.Content(modifier, composer, updateChangedFlags(changed or 1))
                return Unit
            }
        }
        return null
    }
}
