/*
 * Single shared handler for a MealTicketInfo argument that does nothing with it: invoke forwards a
 * fixed code to runBranch, whose only case returns Unit, and any other remainder returns null.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo
import kotlin.jvm.internal.Lambda

    object MealTicketClickHandler : Lambda<Unit>(1), Function1<MealTicketInfo, Unit> {
    private fun runBranch(p: Int, vararg args: Any?): Any? {
        when (p % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(p0: MealTicketInfo) {
        runBranch(916413, p0)
    }

    fun dispatch(p: Int, vararg args: Any?): Any? {
        return runBranch(p, *args)
    }
}
