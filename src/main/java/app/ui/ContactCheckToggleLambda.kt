/*
 * A no-argument callable that passes onToggle the opposite of the contact's current isChecked
 * value.
 */
package app.ui

import com.ixdatro.payco.entity.contact.Contact

class ContactCheckToggleLambda(
    private val onToggle: (Boolean) -> Unit,
    private val contact: Contact
) : () -> Unit {
    override fun invoke() {
        onToggle(!contact.isChecked)
    }

}
