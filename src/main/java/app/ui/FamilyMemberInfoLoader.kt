/*
 * Loads the member's point family info with a POST request and publishes the outcome to
 * FamilyInviteViewModel. load() raises the progress flag and builds a JSON body that holds
 * memberNo under a key assembled at runtime. It runs the request through NetworkExecutor, then
 * branches on the result type. Success sets memberInfoLiveData and, when present, termsLiveData.
 * Failure and exception both clear progress and send a ShowErrorEvent.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.point.family.member.model.PointFamilyMemberInfo
import org.json.JSONObject

/**
 * Loads the member's point family info and publishes it to the view model.
 */
class FamilyMemberInfoLoader(private val viewModel: FamilyInviteViewModel) {

    /**
     * Load family member info from server.
     */
    suspend fun load() {
        // Emit progress state
        viewModel.progress.value = true
        val memberNo = viewModel.memberNo

        // Build the POST request with the member number in its JSON body
        val type = object : TypeToken<ApiResponse<PointFamilyMemberInfo>>() {}.type
        val builder = ApiRequestBuilder()
        builder.url = ApiUrlV2.POINT_FAMILY_MEMBER_MY_INFO.getUrl()
        builder.method = RequestMethod.POST
        val body = JSONObject()
        val keySeed = SeedSource.seed()
        // The mask expression equals keySeed xor 24297, truncated to Short, so the shift depends
        // on the seed value returned at runtime.
        val keyShift = ((24297.inv() and keySeed) or (keySeed.inv() and 0x5ee9)).toShort()
        // The array is sized by the source's char count, and a code point never uses fewer chars
        // than the one slot it fills, so keyChars[keyLength] stays in bounds.
        val keyChars = IntArray("".length)
        val keyReader = CodePointReader("")
        var keyLength = 0
        while (keyReader.hasNext()) {
            val codePoint = keyReader.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.decode(codePoint)
            val offset = keyShift + keyShift + keyLength
            // (a and b) + (a or b) equals a + b, so each code point is shifted by twice keyShift
            // plus its index.
            keyChars[keyLength] = codec.encode((offset and value) + (offset or value))
            // The same identity makes this plus one: with keyLength 2, (2 and 1) is 0 and (2 or 1)
            // is 3, so the index advances to 3.
            keyLength = (keyLength and 1) + (keyLength or 1)
        }
        // Only the first keyLength slots form the key.
        body.put(String(keyChars, 0, keyLength), memberNo)
        builder.setJsonBody(body)
        val request = builder.build()

        // Execute request
        val result = NetworkExecutor.execute<ApiResponse<PointFamilyMemberInfo>>(request, type!!)

        // A NetworkSuccess cannot match the later checks, so at most one branch runs per result.
        if (result is NetworkSuccess) {
            val response = result.data
            viewModel.progress.value = false
            viewModel.memberInfoLiveData.value = response.result
            // termsLiveData is left unchanged when getMemberInfo() or its termsInfoList is null.
            viewModel.getMemberInfo()?.termsInfoList?.let {
                viewModel.termsLiveData.value = it
            }
        }
        if (result is NetworkFailure) {
            val error = result.error
            viewModel.progress.value = false
            viewModel.sendEvent(ShowErrorEvent(error.message))
        } else if (result is NetworkException) {
            var message = result.throwable.message
            // The fallback runs for null, empty or whitespace-only messages.
            if (message.isNullOrBlank()) {
                // Fallback message when the exception carries none
                val seed = SeedProvider.seed()
                // By the same xor identity, shift is seed xor 0xffff94ad and step is stepSeed xor
                // 0xffffc39d, each truncated to Short.
                val shift = ((seed or 0xffff94ad.toInt()) and (seed.inv() or (-27475).inv())).toShort()
                val stepSeed = SeedProvider.seed()
                val step = ((stepSeed or 0xffffc39d.toInt()) and (stepSeed.inv() or (-15459).inv())).toShort()
                val messageChars = IntArray("".length)
                val messageReader = CodePointReader("")
                var messageLength = 0
                while (messageReader.hasNext()) {
                    val codePoint = messageReader.next()
                    val codec = CharCodec.of(codePoint)
                    messageChars[messageLength] =
                        codec.encode(codec.decode(codePoint) - ((messageLength * step) xor shift.toInt()))
                    messageLength++
                }
                message = String(messageChars, 0, messageLength)
            }
            // ApiErrorInfo is built with false and -1, and only its message is read afterwards.
            val error = ApiErrorInfo(false, -1, message)
            viewModel.progress.value = false
            viewModel.sendEvent(ShowErrorEvent(error.message))
        }
    }
}
