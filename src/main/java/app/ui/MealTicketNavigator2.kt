/*
 * Builds the intent that opens the meal ticket home screen from a given context, through a static
 * helper that routes a fixed selector to a private dispatcher.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.mealticket.home.MealTicketHomeActivity

class MealTicketNavigator2 {
    companion object {
        @JvmStatic
        fun mealTicketHomeIntent(context: Context): Intent {
            // The non-null cast throws if the remainder misses branch 1, because that path returns
            // null.
            return buildIntent(36391, context) as Intent
        }

        // Selectors are reduced modulo a runtime key before picking the member
        private fun buildIntent(selector: Int, vararg args: Any?): Any? {
            return when (selector % (0x586c8949 xor DispatchSeed.value())) {
                1 -> {
                    val ctx = args[0] as Context
                    Intent(ctx, MealTicketHomeActivity::class.java)
                }
                else -> null
            }
        }

        fun dispatch(i: Int, vararg args: Any?): Any? {
            return buildIntent(i, *args)
        }
    }
}
