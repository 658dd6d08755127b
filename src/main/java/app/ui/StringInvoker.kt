/*
 * Calls requestData on the ReserveViewModel with the stored value when invoked. The call goes
 * through run, which acts only for case 6662 and otherwise returns null.
 */
package app.ui

import kotlin.jvm.functions.Function0

class StringInvoker(val target: ReserveViewModel, val value: String) : Function0<Unit> {
    private fun run(i: Int, vararg parameters: Any?): Any? {
        var obj: Any? = null
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                target.requestData(value)
                obj = Unit
            }

        }
        return obj
    }

    override fun invoke() {
        run(67312)
    }

    fun dispatch(i: Int, vararg oV: Any?): Any? = run(i, *oV)
}
