/*
 * Callback that clears a contact's checked flag, then reports that contact.
 */
package app.ui

import com.ixdatro.payco.entity.contact.Contact

internal class ContactCheckedAction(
    private val contact: Contact,
    private val onChecked: (Contact) -> Unit
) : () -> Unit {

    override fun invoke() {
        contact.isChecked = false
        onChecked(contact)
    }
}
