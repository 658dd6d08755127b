/*
 * Sends the chosen contacts and the current invite id as a POST to the family-invite endpoint,
 * then turns the response into UI state on the given listener. The progress flag is raised before
 * the request and lowered in each of the three result branches. On success a share event is posted
 * with the returned invite message. On an error or failure a confirm dialog shows a message, which
 * falls back to a text built in the code when the throwable has none.
 */
package app.ui

import com.google.gson.Gson
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.point.family.invite.model.PointFamilyInviteEncContact
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONArray
import org.json.JSONObject

/**
 * 포인트 가족 초대 액션 처리 클래스입니다.
 * 연락처 목록을 서버에 전송하여 초대 메시지를 생성합니다.
 */
class PointFamilyInviteSubmitAction(
    private val viewModel: ContactClickListener2,
    private val contacts: List<PointFamilyInviteEncContact>
) {
    /**
     * 연락처 전송 및 초대 메시지 생성 요청 실행
     */
    suspend fun submit() {
        // LiveData values can only be assigned on the main thread, so submit has to be called from
        // a coroutine running on the main thread.
        viewModel.progress.value = true
        
        val api = viewModel.api
        val inviteId = viewModel.inviteId
        
        // The anonymous subclass keeps the generic argument, so the response is parsed into
        // ApiResponse3 holding a nullable InviteMessage.
        val type = object : WrappedJdkTypeToken<ApiResponse3<InviteMessage?>>() {}.type
        
        val request = ApiRequest6().apply {
            endpoint = ApiUrlV2.POINT_FAMILY_INVITE.getUrl()
            method = RequestMethod.POST
            setBody(JSONObject().apply {
                put(
                    DualKeyDecoder.decode(
                        "",
                        (CipherKeys.current() xor 0xffffa0d7.toInt()).toShort(),
                        (CipherKeys.current() xor 0xffffa47f.toInt()).toShort()
                    ),
                    SingleKeyDecoder.decode("", (DispatchSeed.get() xor 0x4e8a).toShort())
                )

                // 초대 ID 키 복원
                val idShift = (ShiftKeys.current() xor 0xffffb119.toInt()).toShort().toInt()
                val idOffset = (ShiftKeys.current() xor -953).toShort().toInt()
                val idCodes = IntArray("".length)
                val idCursor = CharCursor("")
                var idLength = 0
                while (idCursor.hasNext()) {
                    val ch = idCursor.next()
                    val codec = CharCodec.of(ch)
                    // Each key character is rebuilt from its own code plus idShift and its
                    // position, minus idOffset; for example, the character at position 2 gets
                    // idShift + 2 - idOffset added.
                    idCodes[idLength] = codec.fromCode(idShift + idLength + codec.toCode(ch) - idOffset)
                    idLength++
                }
                put(String(idCodes, 0, idLength), inviteId)

                val array = JSONArray()
                for (contact in contacts) {
                    // Each contact goes through Gson to JSON text and back into a JSONObject, so
                    // it sits in the array as a nested object rather than as a quoted string.
                    array.put(JSONObject(Gson().toJson(contact)))
                }

                // 연락처 목록 키 복원
                val contactsShift = (CipherKeys.current() xor 0xffffc1c0.toInt()).toShort().toInt()
                val contactsCodes = IntArray("".length)
                val contactsCursor = CharCursor("")
                var contactsLength = 0
                while (contactsCursor.hasNext()) {
                    val ch = contactsCursor.next()
                    val codec = CharCodec.of(ch)
                    // Unlike the id key, this subtracts contactsShift plus the position, so the
                    // third character loses contactsShift + 2.
                    contactsCodes[contactsLength] = codec.fromCode(codec.toCode(ch) - (contactsShift + contactsLength))
                    contactsLength++
                }
                put(String(contactsCodes, 0, contactsLength), array)
            })
        }
        
        when (val result = request.getCallResult().executeRequest(type)) {
            is ApiResult10.Success -> {
                viewModel.progress.value = false
                // The event carries the current value of viewModel.contacts, not the contacts list
                // that was sent in this request.
                val message = result.value.result.inviteMessage
                
                // 성공 시 공유 액션 이벤트 발행
                viewModel.postEvent(
                    ShareLinkEvent(
                        contacts = viewModel.contacts.value,
                        inviteMessage = message
                    )
                )
            }
            is ApiResult10.Error -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(result.error.message, ConfirmActionType.CONFIRM)
            }
            is ApiResult10.Failure -> {
                var message = result.throwable.message
                // Only a null or blank throwable message triggers the fallback; any other text is
                // shown as it is.
                if (message.isNullOrBlank()) {
                    // 기본 오류 메시지 복원
                    val fallbackShift = (CipherKeys.current() xor 0xffffc9d5.toInt()).toShort().toInt()
                    val fallbackCodes = IntArray("".length)
                    val fallbackCursor = CharCursor("")
                    var fallbackLength = 0
                    while (fallbackCursor.hasNext()) {
                        val ch = fallbackCursor.next()
                        val codec = CharCodec.of(ch)
                        // Here the shift is counted three times, so the character at position 1
                        // loses 3 * fallbackShift + 1.
                        fallbackCodes[fallbackLength] = codec.fromCode(
                            codec.toCode(ch) - (fallbackShift + fallbackShift + fallbackShift + fallbackLength)
                        )
                        fallbackLength++
                    }
                    message = String(fallbackCodes, 0, fallbackLength)
                }
                val error = ErrorInfo3(false, -1, message)
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(error.message, ConfirmActionType.CONFIRM)
            }
        }
    }
}
