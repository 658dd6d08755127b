/*
 * Singleton no-op callback; invoke and dispatch both route through a code-selected branch whose
 * only effect is returning Unit or null.
 */
package app.ui

object UnitLambda7 : () -> Unit {


    private fun unitValue(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 /* invoke */ -> {
                // NOOP
                return Unit
            }
        }
        return null

    }

    override fun invoke() {
        unitValue(297782)
    }


    fun dispatch(code: Int, vararg args: Any?): Any? {
        return unitValue(code, *args)
    }

}
