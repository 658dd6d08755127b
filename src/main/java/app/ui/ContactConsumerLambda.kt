/*
 * A single shared callback that takes a contact and ignores it.
 */
package app.ui

import com.ixdatro.payco.entity.contact.Contact
import kotlin.Unit

object ContactConsumerLambda : (Contact) -> Unit {
    override fun invoke(contact: Contact) {
        //Nothing To do
    }
}
