package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * EmptyState를 다시 호출하는 재구성 람다 (본문은 dispatch로 위임)
 */
class ComposableInvokeLambda(
    val modifier: Modifier,
    val content: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer?, Int?, Unit> {
    override operator fun invoke(composer: Composer?, int: Int?) {
        this.dispatch(opcode = 67314, composer, int)
    }

    private fun renderContent(
        opcode: Int,
        vararg args: Any?
    ): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.value())) {
            6664 -> {
                val p = args[0] as Composer
                (args[1] as Number).toInt()
                EmptyState(
                    modifier,
                    content,
                    p,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                )
                return Unit
            }
        }
        return null
    }


    fun dispatch(opcode: Int, vararg args: Any?): Any? = renderContent(opcode, *args)
}
