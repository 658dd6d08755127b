/*
 * Turns invite-screen events into UI actions. Each ActionEvent is claimed and cast to
 * InviteContactEvent, and a null claim is ignored. Both postEvent and invoke lead to handleEvent,
 * so the handler can also serve as an (Any) -> Unit callback. Depending on the event, a branch
 * shows a notice, launches another flow, fills the activity's view model with contacts, or starts
 * an intent and finishes the screen.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.point.family.invite.PointFamilyInviteActivity
import com.ixdatro.payco.entity.contact.Contact
import com.ixdatro.payco.point.family.invite.model.PointFamilyInviteEncContact
import kotlinx.coroutines.launch

class InviteEventHandler(private val activity: PointFamilyInviteActivity) : (Any) -> Unit {
    /**
     * A claimed payload that is non-null but not an InviteContactEvent throws ClassCastException
     * here.
     */
    private fun handleEvent(once: ActionEvent<*>) {
        val event = once.claim() as InviteContactEvent?
        if (event != null) {
            when (event) {
                is ContactLoadFailure -> {
                    PointFamilyInviteActivity.finishWithResult(activity)
                }
                is EmptyState -> {
                    // The view model's maxCount is passed as the string's format argument.
                    NoticeDialog.shared.showNotice(
                        activity,
                        activity.getString(
                            com.milevo.payapp.R.string.point_family_invite_contact_over_limit_error,
                            PointFamilyInviteActivity.getViewModel(activity).maxCount
                        )
                    )
                }
                is RequestPermission -> {
                    NoticeDialog.shared.showNotice(
                        activity,
                        activity.getString(com.milevo.payapp.R.string.point_family_invite_contact_check_same_phone_number_error)
                    )
                }
                is EmptyContactList -> {
                    // The key comes from two values derived from SaltSource. The launched flow
                    // reports back through a FamilyInviteCallback bound to this activity.
                    LncConfigurator().launchWithKey(
                        KeyedDecoder.decode(
                            "",
                            (SaltSource.value() xor 0x3757).toShort(),
                            (SaltSource.value() xor 0x761a).toShort()
                        ),
                        FamilyInviteCallback(activity)
                    )
                }
                is ContactInviteRequest -> {
                    val contacts = ArrayList<PointFamilyInviteEncContact>()
                    // Contacts whose displayPhoneNumber() is null are skipped. For the others, the
                    // prefix is at most the first seven characters: a five-character number is
                    // kept whole, and a ten-character one is cut to seven.
                    event.contacts.forEach { contact ->
                        contact.displayPhoneNumber()?.let { phone ->
                            val prefix = StringHelper.substring(phone, 0, minOf(7, phone.length))
                            // prefix!! throws NullPointerException if the substring helper returns
                            // null.
                            contacts.add(
                                PointFamilyInviteEncContact(
                                    contact.encPhoneNo ?: "",
                                    prefix!!
                                )
                            )
                        }
                    }
                    val viewModel = PointFamilyInviteActivity.getViewModel(activity)
                    // The invite runs in the view model's scope, so it continues after this
                    // handler returns and is cancelled with the view model.
                    viewModel.viewModelScope.launch {
                        viewModel.inviteContacts(contacts)
                    }
                }
                is SendSMS -> {
                    // Each contact's plain number is appended and then followed by a decoded
                    // separator, so every number, including the last, has one after it.
                    var smsUri = LiteralDecoder.decode("", (SeedSource.value() xor 0x26c3).toShort())
                    event.contacts.forEach { contact ->
                        smsUri = smsUri + contact.plainPhoneNumber() +
                            SymbolDecoder.decode("", (SeedSource.value() xor 0x378).toShort())
                    }
                    val action = TokenDecoder.decode("", (MaskSource.value() xor 0xffffad4d.toInt()).toShort())
                    val intent = Intent(action, Uri.parse(smsUri))
                    // Decodes the extra's key one code point at a time.
                    val shift = (ShiftSource.value() xor 0xffffacb8.toInt()).toShort()
                    // The source's char count caps the code-point count, because a code point
                    // takes one or two chars.
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.of(codePoint)
                        // Each output code point is the input value plus three times shift plus
                        // its position. For example, shift 2 at index 1 adds 7.
                        codes[index] = codec.fromValue(codec.toValue(codePoint) + 3 * shift + index)
                        index++
                    }
                    // Only the first index entries are read, because surrogate pairs give fewer
                    // code points than chars.
                    intent.putExtra(String(codes, 0, index), event.message)
                    activity.startActivity(intent)
                    // The screen finishes right after the intent is started.
                    PointFamilyInviteActivity.finishWithResult(activity)
                }
                LoadDeviceContacts -> {
                    val contactList = ArrayList<Contact>()
                    // Each address-book entry becomes a Contact with the same id, userId, name,
                    // phone number and thumbnail.
                    val phoneContacts = AddressBookLoader.getAllContacts(activity)
                    for (phoneContact in phoneContacts) {
                        contactList.add(
                            Contact(
                                phoneContact.id,
                                phoneContact.userId,
                                phoneContact.name,
                                phoneContact.phoneNumber,
                                phoneContact.thumbNailUri
                            )
                        )
                    }
                    PointFamilyInviteActivity.getViewModel(activity).let { viewModel ->
                        val mutableContacts = contactList.toMutableList()
                        // allContacts and contactState receive the same list instance, so a change
                        // made through one is seen through the other.
                        viewModel.allContacts = mutableContacts
                        viewModel.contactState.value = mutableContacts
                    }
                    // Runs only after both fields hold the new list.
                    PointFamilyInviteActivity.getViewModel(activity).refreshContactList()
                }
                InviteError -> {
                    NoticeDialog.shared.showNotice(
                        activity,
                        activity.getString(com.milevo.payapp.R.string.point_family_invite_contact_not_phone_format_error)
                    )
                }
                else -> {}
            }
        }
    }
    /**
     * Restricts the argument to invite events at compile time.
     */
    fun postEvent(event: ActionEvent<out InviteContactEvent>) {
        this.handleEvent(event)
    }
    override fun invoke(event: Any) {
        // The cast throws if the argument is not an ActionEvent.
        this.handleEvent(event as ActionEvent<*>)
    }
}
