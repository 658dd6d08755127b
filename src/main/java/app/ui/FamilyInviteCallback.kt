/*
 * Handles the result of a contact pick. On success it parses a public key from the JSON payload
 * and encrypts each contact's phone number with it. It pairs each encrypted number with a
 * shortened contact hash and launches FamilyInviteSyncJob with that list in the view model's
 * scope. A failed pick does nothing.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.point.family.invite.PointFamilyInviteActivity
import com.ixdatro.payco.point.family.invite.model.PointFamilyInviteEncContact
import kotlinx.coroutines.launch

class FamilyInviteCallback(val activity: PointFamilyInviteActivity) : ContactPickCallback {

    override fun onFail() {
        return
    }

    override fun onSuccess(encrypted: String) {
        val encryptKey = fromJson(encrypted, PublicKeyPayload::class.java)
        val encContactList = mutableListOf<PointFamilyInviteEncContact>()
        val viewModel = PointFamilyInviteActivity.getViewModel(activity)
        val contactList = viewModel.contacts.value

        for (contact in contactList) {
            val phoneNo = contact.getPhoneNo()
            if (phoneNo == null) continue
            // A failed encryption stores an empty value rather than skipping the contact.
            val encPhone = KeyPairManager.encrypt(phoneNo, encryptKey.publicKey) ?: ""
            contact.encPhoneNo = encPhone
            // A contact with no hash keeps its encrypted number but is left out of the list.
            val hash = contact.getHash() ?: continue
            // Caps the end index at 7, so a 40-character hash gives 7 characters and a 5-character
            // one stays whole.
            val shortHash = hash.substringBetween(0, hash.length.coerceAtMost(7))
            encContactList.add(PointFamilyInviteEncContact(encPhone, shortHash))
        }

        viewModel.viewModelScope.launch(block = FamilyInviteSyncJob(viewModel, encContactList))
    }
}
