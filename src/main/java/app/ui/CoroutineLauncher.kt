/*
 * Launches a suspend block in the handler's scope; start and invoke both go through one
 * code-selected dispatcher.
 */
package app.ui

import kotlinx.coroutines.launch

class CoroutineLauncher(
    val scope: PasscodeDialogHandler,
    val block: suspend () -> Unit,
) : () -> Unit {

    private fun launchBlock(code: Int, vararg args: Any?): Any? {
        var result: Unit? = null
        // The branch comes from code's remainder by a divisor mixing a constant with netLong(); no
        // match launches nothing and returns null.
        when (code % (0x586c8949 xor netLong())) {
            6662 /* invoke */ -> {
                scope.scope.launch { block.invoke() }
                result = Unit
            }
            1 /* start */ -> {
                scope.scope.launch { block.invoke() }
            }
            else -> return null
        }
        return result

    }

    fun start() {
        launchBlock(800581)
    }

    override fun invoke() {
        launchBlock(552512)
    }



    fun dispatch(code: Int, vararg args: Any?): Any? {
        return launchBlock(code, *args)
    }

}
