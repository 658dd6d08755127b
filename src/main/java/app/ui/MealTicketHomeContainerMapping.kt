package app.ui

import com.milevo.payapp.menu.mealticket.home.MealTicketHomeContainerType

object MealTicketHomeContainerMapping {
    // Maps each container type's ordinal to its branch number; constants missing at runtime are left as 0.
    @JvmField
    val containerTypeSwitchMap: IntArray = IntArray(MealTicketHomeContainerType.values().size).apply {
        try {
            this[MealTicketHomeContainerType.MAIN_TAB.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            this[MealTicketHomeContainerType.SERVICE_ACTIVITY.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
    }
}
