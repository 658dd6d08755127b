/*
 * Sends the chosen family-invite contacts to the FAMILY_INVITE endpoint and applies the server's
 * answer to the contact screen. The POST body holds two decoded constant fields, the view model's
 * family number, and the contacts serialized through Gson into a JSON array. The call suspends
 * until the result arrives. On success, phone contacts matching the returned valid list are
 * checked and the screen moves to CONFIRM. On failure or error, the selection is cleared and a
 * dismiss dialog is shown. The progress flag is set before the call and cleared in every branch.
 */
package app.ui

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.entity.contact.Contact
import com.ixdatro.payco.point.family.invite.model.PointFamilyInviteEncContact
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONArray
import org.json.JSONObject

suspend fun ContactClickListener2.syncFamilyInviteContacts(contacts: List<PointFamilyInviteEncContact>) {
        progress.value = true
        // The anonymous TypeToken keeps the nested generic type so the response can be
        // deserialized as ApiResponse3 of ValidContactList.
        val type = object : TypeToken<ApiResponse3<ValidContactList>>() {}.type
        val request = ApiRequest6()
        request.endpoint = ApiUrlV2.FAMILY_INVITE.getUrl()
        request.method = RequestMethod.POST
        val body = JSONObject()
        body.put(
            TextDecoder.decodePair(
                "",
                (TokenGenerator.getToken() xor 0xd5c2).toShort(),
                (TokenGenerator.getToken() xor 0xe6cb).toShort()
            ),
            PairDecoder.decode(
                "",
                (ShiftGenerator.getShift() xor 0x63a1).toShort(),
                (ShiftGenerator.getShift() xor 0x63ed).toShort()
            )
        )
        body.put(MaskDecoder.decode("", (RandomGenerator.getSeedLong() xor 0xe80f).toShort()), viewModelFamilyNo)
        val contactArray = JSONArray()
        // Each contact is written to a JSON string by Gson and parsed back into a JSONObject so it
        // can sit inside the org.json array.
        for (contact in contacts) {
            contactArray.put(JSONObject(Gson().toJson(contact)))
        }
        // decodes the key of the contact list
        val listKeySeed = (TokenGenerator.getToken() xor 0x9cd1).toShort()
        val listKey = IntArray("".length)
        val iterator = CodePointIterator("")
        var length = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val mapper = CodePointMapper.of(codePoint)
            // The mask cycles through KeyTable by position and XORs the entry with twice the seed
            // plus the position; with a table of 3 entries, position 5 uses entry 2.
            val mask = KeyTable.keys[length % KeyTable.keys.size].toInt() xor (listKeySeed + listKeySeed + length)
            listKey[length] = mapper.fromOrdinal(mask + mapper.toOrdinal(codePoint))
            length++
        }
        body.put(String(listKey, 0, length), contactArray)
        request.setBody(body)
        val response = ApiCaller.execute(request.getCallResult(), type)
        when (response) {
            is ApiResult.Success<*> -> {
                val result = (response.value as ApiResponse3<*>).result as ValidContactList
                progress.value = false
                // Compares the old selection size with the valid list before the selection is
                // replaced; the !! throws if selectedContacts holds null.
                changedFlag.value = selectedContacts.value!!.size != result.validContactInfoList.size

                val checkedContacts = arrayListOf<Contact>()
                // Clearing every check first means only contacts matched below end up checked.
                phoneContacts.forEach { it.isChecked = false }
                // A phone contact matches when the encrypted numbers are equal and the member
                // title, with regex matches removed, equals the first 7 characters of the name. A
                // null name counts as empty. A contact matched by several entries is added once
                // per match.
                result.validContactInfoList.forEach { info ->
                    phoneContacts.forEach { phoneContact ->
                        if (info.encPhoneNo == phoneContact.encPhoneNo
                            && Regex(TextDecoder.decode("", (MaskGenerator.getMask() xor 0x23b4).toShort()))
                                .replace(info.memberTitle, "")
                            == (phoneContact.getName() ?: "")
                                .substring(0, Math.min(7, phoneContact.getName()?.length ?: 0))
                        ) {
                            phoneContact.isChecked = true
                            checkedContacts.add(phoneContact)
                        }
                    }
                }

                // Runs before selectedContacts is reassigned, the same order used in both error
                // branches.
                ContactClickListener2.applySelection(this, currentSelection())
                selectedContacts.value = checkedContacts
                screenType.value = ContactClickListener2.ScreenType.CONFIRM
            }
            is ApiResult.Failure -> {
                val error = response.exception
                progress.value = false
                // Failure drops every check and empties the selection so no stale choices remain.
                phoneContacts.forEach { it.isChecked = false }
                selectedContacts.value = arrayListOf()

                ContactClickListener2.applySelection(this, currentSelection())
                showDialogMessage.value = ConfirmRequest(error.message, ConfirmActionType.DISMISS)
            }
            is ApiResult.Error -> {
                val message = response.throwable.message
                // Only the message of this ErrorInfo3 is used; a null or blank throwable message
                // falls back to a decoded default text.
                val error = ErrorInfo3(
                    false,
                    -1,
                    if (message.isNullOrBlank()) {
                        MaskDecoder.decodeText("", (OffsetGenerator.getOffset() xor 0x1613).toShort())
                    } else {
                        message
                    }
                )
                progress.value = false
                phoneContacts.forEach { it.isChecked = false }
                selectedContacts.value = arrayListOf()

                ContactClickListener2.applySelection(this, currentSelection())
                showDialogMessage.value = ConfirmRequest(error.message, ConfirmActionType.DISMISS)
            }
        }
}
