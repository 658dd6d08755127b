package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

/**
 * Inline lambda dispatch.
 */
class MealTicketCountLambda(
    val mealTickets: List<MealTicketInfo>,
) : () -> Int {

    override fun invoke(): Int {
        return invokeBranch(552512) as Int
    }

    private fun runBranch(i: Int, vararg os: Any?): Any? {
        // The selector is reduced modulo a runtime key to pick the branch.
        when (i % (0x586c8949 xor RuntimeKey.value())) {
            6662 -> {
                                return mealTickets.size
                    }
        }
        return null
    }

    fun invokeBranch(i: Int, vararg os: Any?): Any? = runBranch(i, *os)
}
