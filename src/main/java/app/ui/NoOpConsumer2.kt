/*
 * Works as a one-argument function that ignores its input. invoke returns invokeCase's result,
 * which is null both for remainder 6663 and for every other remainder.
 */
package app.ui

object NoOpConsumer2 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return invokeCase(479733, p1)
    }

    private fun invokeCase(caseValue: Int, vararg args: Any?): Any? {
        when (caseValue % (0x586c8949 xor DispatchSeed.current())) {
            6663 -> {
                val it = args[0]
                return null
            }
        }
        return null
    }

    fun dispatch(caseNum: Int, vararg args: Any?): Any? {
        return invokeCase(caseNum, *args)
    }
}
