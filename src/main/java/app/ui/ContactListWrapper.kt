/*
 * Carries a list of contacts as a public Java field, tagged with the Marker13 type.
 */
package app.ui

import com.ixdatro.payco.entity.contact.Contact

class ContactListWrapper(@JvmField val contacts: List<Contact>) : Marker13
