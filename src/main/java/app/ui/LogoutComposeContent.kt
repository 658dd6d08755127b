/*
 * A Compose lambda that draws logout content by calling the activity's showLogoutContent with the
 * captured item and flags.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ixdatro.payco.login.ui.PaycoLogoutActivity

class LogoutComposeContent(
    val activity: PaycoLogoutActivity,
    val content: ComposeItem,
    val flags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is ignored; flags or 1 sets the lowest bit before
     * updateChangedFlags adjusts them.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (activity).showLogoutContent(content, composer, updateChangedFlags(flags or 1))
    }
}
