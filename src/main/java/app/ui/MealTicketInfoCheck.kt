/*
 * A singleton callback that takes a MealTicketInfo and does nothing with it; invokeDispatch may
 * route a call here.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoCheck : Function1<MealTicketInfo, Unit> {
  override fun invoke(info: MealTicketInfo) {
  }

  fun invokeDispatch(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

  private fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (MersenneRandom.nextInt() xor
      0x586c8949)) {
    6663 -> {
      // An absent or wrongly typed first argument throws here instead of returning null.
      this(os[0] as MealTicketInfo)
    }
    else -> null
  }
}
