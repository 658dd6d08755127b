/*
 * Sets the checked flag on the contact read from the given Compose state.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.ixdatro.payco.entity.contact.Contact

class ContactCheckedSetter(
    private val contactState: MutableState<Contact>
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        contactState.readContact().isChecked = checked
    }
}
