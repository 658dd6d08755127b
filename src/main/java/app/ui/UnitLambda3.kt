/*
 * Singleton no-argument lambda whose invoke dispatches a fixed id and discards the result; the
 * dispatcher returns Unit for one remainder and null for all others.
 */
package app.ui

object UnitLambda3: () -> Unit {
    private fun dispatch(key: Int, vararg args: Any?): Any? {
        when (key % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                return Unit
            }
        }

        return null
    }

    override operator fun invoke() {
        dispatch(564642)
    }

    fun dispatchCall(key: Int, vararg args: Any?): Any? {
        return dispatch(key, *args)
    }

}
