/*
 * Renders one contact row per lazy-list index, handing contacts[index] and a selection handler
 * built from onClick to ContactItem; the index must be within contacts.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdatro.payco.entity.contact.Contact

class ContactListItem(
    val contacts: List<Contact>,
    val onClick:FamilyInviteState
): @Composable LazyItemScope.(Int)->Unit{
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        ContactItem(Modifier,contacts[index],ContactSelectedHandler(onClick))
    }
}
