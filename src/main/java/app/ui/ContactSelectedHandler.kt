/*
 * Function object that forwards each selected contact to the presenter's onContactSelected, always
 * passing false as the second argument.
 */
package app.ui

import com.ixdatro.payco.entity.contact.Contact

class ContactSelectedHandler(private val presenter: ContactClickListener2) : (Contact) -> Unit {
    override fun invoke(contact: Contact) {
        presenter.onContactSelected(contact, false)
    }
}
