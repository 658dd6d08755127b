/*
 * Serves as a no-argument callback whose invoke routes through runAction; branch 6662 calls
 * setSecondFlag(true) on visible, and other branches do nothing.
 */
package app.ui

import androidx.compose.runtime.MutableState

/** 상태를 true로 설정 */
class SetVisibleLambda(val visible: MutableState<Boolean>) : () -> Unit
{
    private fun runAction(_fn: Int, vararg _args: Any?): Any? = when (_fn % (0x586c8949 xor MersenneRandom.nextInt()))
    {
        6662 -> { visible.setSecondFlag(true); Unit }

        else -> null
    }

    override fun invoke() { runAction(1122622) }

    fun dispatch(_fn: Int, vararg _args: Any?): Any? = runAction(_fn, *_args)
}
