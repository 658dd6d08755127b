/*
 * Supplies a new MealTicketViewModel3 when invoked, passing a fixed number through invoke2.
 */
package app.ui

import kotlin.jvm.functions.Function0

object NewInstanceProvider2 : Function0<MealTicketViewModel3?> {
    private fun invoke2(s: Int, vararg oz: Any?): MealTicketViewModel3? {
        var ps: MealTicketViewModel3? = null
        // Only case 6662 creates the view model; any other remainder returns null.
        when (s % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                ps = MealTicketViewModel3()
            }
        }
        return ps
    }

    override operator fun invoke(): MealTicketViewModel3? {
        val v1 = 1122622
        return this.invoke2(v1)
    }

    fun dispatch(i: Int, vararg oz: Any?): Any? = invoke2(i, *oz)
}
