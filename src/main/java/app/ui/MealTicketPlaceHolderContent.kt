/*
 * Composable lambda that draws the activity's splash screen content again, passing the captured
 * changed flags, with their lowest bit set, through updateChangedFlags; the int argument given to
 * invoke is ignored.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.milevo.payapp.menu.mealticket.setting.MealTicketHomeSettingPlaceHolderActivity
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class MealTicketPlaceHolderContent(
    @JvmField val activity: MealTicketHomeSettingPlaceHolderActivity,
    @JvmField val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, int: Int) {
        return MealTicketHomeSettingPlaceHolderActivity.composeSplashScreen(
            activity,
            composer,
            updateChangedFlags(changedFlags or 0x01)
        );
    }
}
