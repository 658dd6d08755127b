package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object InfoNonNullCheck : (MealTicketInfo) -> Unit {

    // The branch is picked by the call code modulo the runtime key.
    private fun checkInfoNotNull(i: Int, vararg p: Any): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> Unit
            else -> null
        }
    }

    override fun invoke(info: MealTicketInfo) {
        checkInfoNotNull(770853, info)
    }

    fun dispatch(i: Int, vararg p: Any): Any? = checkInfoNotNull(i, *p)
}
