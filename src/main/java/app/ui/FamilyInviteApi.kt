/*
 * Sends family invite requests: each method builds a POST request to its own endpoint with a JSON
 * body holding a type field, the family id and an array of contacts, then hands it to ApiCaller
 * with a Gson type token used to parse the reply. Field names and the type value are rebuilt at
 * run time by code point loops or key decoders fed from the seed objects. Each contact is turned
 * into JSON by Gson and reparsed into a JSONObject so it can go into an org.json array. The two
 * methods differ in endpoint, reply type and the keys used to derive field names.
 */
package app.ui

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.point.family.invite.model.PointFamilyInviteEncContact
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FamilyInviteApi {

    /**
     * Posts the contacts to the FAMILY_INVITE endpoint and returns the result typed as an
     * InviteMessage response; a JSONException from building the body propagates to the caller.
     */
    @Throws(JSONException::class)
    suspend fun postInviteContacts(
        familyId: Long,
        contactList: List<PointFamilyInviteEncContact>
    ): ApiResult<ApiResponse<InviteMessage>> {
        // The anonymous TypeToken subclass captures the full generic type, so the reply is parsed
        // with its nested type argument rather than as a raw type.
        val typeToken: Type = object : TypeToken<ApiResponse<InviteMessage>>() {}.type
        val request = ApiRequest6()
        request.endpoint = ApiUrlV2.FAMILY_INVITE.toUrl()
        request.method = RequestMethod.POST

        val requestBody = JSONObject()
        // This decoded key names the body field whose value is produced by the loop that follows.
        val typeKey = PairKeyDecoder.decode(
            "",
            (CipherSeed.value() xor 17575).toShort(),
            (CipherSeed.value() xor 31573).toShort()
        )
        val typeValueOffset = (MaskSeed.value() xor -12709).toShort()
        val typeValueStep = (MaskSeed.value() xor -14444).toShort()
        val typeValueCodes = IntArray("".length)
        val typeValueReader = CodePointReader("")
        var typeValueLength = 0
        while (typeValueReader.hasNext()) {
            val codePoint = typeValueReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val index = codec.toIndex(codePoint)
            val tableKey = KeyTable.keys[typeValueLength % KeyTable.keys.size]
            // The shift grows linearly with position times the step plus the offset, is XORed with
            // the table key, and is then subtracted from the glyph index.
            val mix = typeValueLength * typeValueStep + typeValueOffset
            typeValueCodes[typeValueLength] = codec.fromIndex(index - (mix xor tableKey.toInt()))
            typeValueLength++
        }
        requestBody.put(typeKey, String(typeValueCodes, 0, typeValueLength))
        requestBody.put(
            ShiftKeyDecoder.decode(
                "",
                (ShiftSeed.value() xor 32203).toShort(),
                (ShiftSeed.value() xor 24930).toShort()
            ),
            familyId
        )

        val contactArray = JSONArray()
        for (contact in contactList) {
            // Gson serializes the contact to a JSON string and JSONObject reparses it, so the
            // array holds a JSONObject rather than a quoted string; a new Gson is created for each
            // contact.
            val json = Gson().toJson(contact)
            contactArray.put(JSONObject(json))
        }
        val contactsKey = (CipherSeed.value() xor 25489).toShort()
        val contactsKeyCodes = IntArray("".length)
        val contactsKeyReader = CodePointReader("")
        var contactsKeyLength = 0
        while (contactsKeyReader.hasNext()) {
            val codePoint = contactsKeyReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            contactsKeyCodes[contactsKeyLength] =
                codec.fromIndex(codec.toIndex(codePoint) - (contactsKey.toInt() xor contactsKeyLength))
            contactsKeyLength++
        }
        requestBody.put(String(contactsKeyCodes, 0, contactsKeyLength), contactArray)

        request.body = requestBody
        // Endpoint, method and body are all set before getCallResult, whose result is passed to
        // ApiCaller with the type token.
        val builtRequest = request.getCallResult()
        return ApiCaller.execute(builtRequest, typeToken)
    }

    /**
     * Same flow as postInviteContacts, but posts to FAMILY_INVITE_VALID_CONTACTS and types the
     * reply as a ValidContactList response.
     */
    @Throws(JSONException::class)
    suspend fun postInviteContactsV2(
        familyId: Long,
        contactList: List<PointFamilyInviteEncContact>
    ): ApiResult<ApiResponse<ValidContactList>> {
        val typeToken = object : TypeToken<ApiResponse<ValidContactList>>() {}.type
        val request = ApiRequest6()
        request.endpoint = ApiUrlV2.FAMILY_INVITE_VALID_CONTACTS.toUrl()
        request.method = RequestMethod.POST

        val requestBody = JSONObject()
        val typeKeyOffset = (MaskSeed.value() xor -28670).toShort()
        val typeKeyShift = (MaskSeed.value() xor -31141).toShort()
        val typeKeyCodes = IntArray("".length)
        val typeKeyReader = CodePointReader("")
        var typeKeyLength = 0
        while (typeKeyReader.hasNext()) {
            val codePoint = typeKeyReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val index = codec.toIndex(codePoint)
            // The index is shifted up by offset plus shift plus position; at position 2 the total
            // shift is offset + shift + 2.
            typeKeyCodes[typeKeyLength] = codec.fromIndex(typeKeyOffset + typeKeyLength + index + typeKeyShift)
            typeKeyLength++
        }
        requestBody.put(
            String(typeKeyCodes, 0, typeKeyLength),
            SingleKeyDecoder.decode("", (OffsetSeed.value() xor -31091).toShort())
        )
        requestBody.put(
            PairKeyDecoder.decodeShifted(
                "",
                (CipherSeed.value() xor 5848).toShort(),
                (CipherSeed.value() xor 29488).toShort()
            ),
            familyId
        )

        val contactArray = JSONArray()
        for (contact in contactList) {
            val contactJson = Gson().toJson(contact)
            contactArray.put(JSONObject(contactJson))
        }

        val contactsKey = (OffsetSeed.value() xor -26058).toShort()
        val contactsKeyCodes = IntArray("".length)
        val contactsKeyReader = CodePointReader("")
        var contactsKeyLength = 0
        while (contactsKeyReader.hasNext()) {
            val codePoint = contactsKeyReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            contactsKeyCodes[contactsKeyLength] =
                codec.fromIndex(codec.toIndex(codePoint) - (contactsKey + contactsKeyLength))
            contactsKeyLength++
        }
        requestBody.put(String(contactsKeyCodes, 0, contactsKeyLength), contactArray)

        request.body = requestBody
        val builtRequest = request.getCallResult()
        return ApiCaller.execute(builtRequest, typeToken)
    }
}
