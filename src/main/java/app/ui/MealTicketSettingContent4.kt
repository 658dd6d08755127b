/*
 * Composable body that draws the activity's title, passing the stored flags with their lowest bit
 * set.
 */
package app.ui

import androidx.compose.runtime.Composer
import com.milevo.payapp.menu.mealticket.setting.MealTicketHomeSettingActivity

internal class MealTicketSettingContent4 constructor(
	private val activity: MealTicketHomeSettingActivity,
	private val title: String,
	private val flags: Int,
) : Function2<Composer?, Int?, Unit> {
	override fun invoke(p1: Composer?, p2: Int?) {
		activity.ComposeTitle(title, p1, flags or 0b1)
	}
}
