/*
 * A Runnable that keeps a reference to a MealTicketMergedDetailV2Activity and, when run, passes a
 * fixed code to invoke. The one case invoke handles opens the flag screen for that activity with
 * the flag true.
 */
package app.ui

import com.milevo.payapp.menu.mealticket.master.detail.MealTicketMergedDetailV2Activity

class MealTicketDetailRunnable(@JvmField val activity: MealTicketMergedDetailV2Activity) : Runnable {
    override fun run() {
        invoke(628240)
    }

    operator fun invoke(p: Int, vararg o: Any): Any? {
        // The remainder depends on MersenneRandom.nextInt() at call time, so a result other than
        // 9610 does nothing; every path returns null.
        when (p % (0x586c8949 xor MersenneRandom.nextInt())) {
            9610 -> {
                ActivityLauncher7.openFlagScreen(this.activity, true)
            }
        }
        return null
    }
}
