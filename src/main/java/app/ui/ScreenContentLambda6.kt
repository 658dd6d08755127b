/*
 * Stores the arguments of one MealTicketHomeScreen.HomeScreen call and replays them with the
 * composer that Compose passes to invoke, so that the screen can recompose on its own.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ScreenContentLambda6(
    private val `$modifier`: Modifier,
    private val `$state`: EventSink,
    private val `$$changed`: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * The key argument is not used.
     */
    override fun invoke(composer: Composer?,key: Int) {
        // re-invoke with the captured change flags and the force bit set
        MealTicketHomeScreen.HomeScreen(modifier = `$modifier`, state = `$state`, composer = composer, `$changed` = updateChangedFlags(`$$changed` or 1))
    }
}
