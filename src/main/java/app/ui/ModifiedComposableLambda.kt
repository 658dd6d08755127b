/*
 * A Compose lambda that forwards to InviteContactList with the captured modifier and state,
 * setting the lowest bit of the captured flags; p2 is ignored.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ModifiedComposableLambda(private val modifier: Modifier, private val content: FamilyInviteState, private val changed: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        InviteScreens.InviteContactList(modifier, content, p1, updateChangedFlags(changed or 0x1))
    }
}
