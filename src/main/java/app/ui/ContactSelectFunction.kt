/*
 * Replaces the list item whose contactKey matches the held contact with that contact, after
 * setting its checked flag; every other item is returned unchanged.
 */
package app.ui

import com.ixdatro.payco.entity.contact.Contact
import kotlin.jvm.functions.Function1

class ContactSelectFunction(@JvmField val contact: Contact, @JvmField val checked: Boolean) : Function1<Contact, Contact> {
    override fun invoke(item: Contact): Contact {
        // The held contact object itself is mutated and returned, so repeated calls hand back the
        // same instance.
        return if (item.contactKey() == contact.contactKey()) contact.also { it.isChecked = checked }
        else item
    }

    // Routes a numeric method id to the matching handler.
    fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586C8949 xor DispatchSeed.getValue())) {
            6663 -> invoke(args[0] as Contact)
            else -> null
        }
    }
}
