/*
 * Lets a contact be selected only when its digits-only number passes the China mobile check;
 * otherwise the listener receives Marker9.
 */
package app.ui

import com.ixdatro.payco.entity.contact.Contact

class ContactPhoneFilterLambda(
    private val contact: Contact,
    private val listener: ContactClickListener2
) : (Boolean) -> Unit {
    override fun invoke(isClicked: Boolean) {
        when (PhoneFormatter.isChinaMobile(contact.number?.filter { it.isDigit() })) {
            true -> listener.onContactSelected(contact, isClicked)
            false -> listener.handleEvent(Marker9)
        }
    }
}
