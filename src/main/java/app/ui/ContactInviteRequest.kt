/*
 * Request value carrying the contacts to invite and the invite message text.
 */
package app.ui

import com.ixdatro.payco.entity.contact.Contact

class ContactInviteRequest(val contacts: List<Contact>, val inviteMessage: String) : InviteEvent2
