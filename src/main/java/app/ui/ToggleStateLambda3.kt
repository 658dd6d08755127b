package app.ui

import kotlin.jvm.internal.Lambda

/**
 * 외부 진입점: 토글 람다. 본문은 private 디스패처에 위임.
 */
class ToggleStateLambda3(val owner: FlowSource) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(flag: Boolean) {
        handleToggle(opcode = 370563, flag)
    }

    private fun handleToggle(
        opcode: Int,
        vararg e: Any?
    ): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.value())) {
            6663 -> {
                val flag = e[0] as Boolean
                val app = owner
                app.onCaptureFrame = !flag
                app.vb?.updateMealTicket(flag)
                return Unit
            }
        }
        return null
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? = handleToggle(opcode, *args)
}
