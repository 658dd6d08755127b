/*
 * Loads the family home data with a POST request and maps the outcome onto the view model. resume
 * turns progress on, sends a one-field JSON body and then, in each of the three result branches,
 * turns progress off before setting either uiState to an ActionEvent3 or showDialogMessage to a
 * dismiss-only ConfirmRequest. Because it is a suspend function, it must be called from a
 * coroutine.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.point.family.base.model.PointFamilyHome
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject
import java.util.Locale

/**
 * Fetches the family home data from the server and decides which UI state / dialog to emit.
 */
class FamilyHomeLoader2(val viewModel: PointFamilyHomeViewModel) {
    suspend fun resume() {
        viewModel.progress.value = true

        val type = FamilyHomeResponseType().type
        val apiRequest = ApiRequest6().apply {
            endPoint = ApiUrlV2.POINT_FAMILY_HOME.url
            method = RequestMethod.POST
            setBody(
                JSONObject().put(
                    TextDecoder.decodeKey("", (FieldSeed.value() xor 18307).toShort()),
                    ValueDecoder.decode("", (RuntimeSeed.value() xor -8309).toShort())
                )
            )
        }

        when (val result = apiRequest.build().getCallResult<ApiResponse2<PointFamilyHome>>(type)) {
            is ApiSuccess -> {
                val response = result.value
                viewModel.progress.value = false
                // Uppercasing with Locale.ROOT keeps the match independent of the device locale;
                // the matching type code gets PointFamilyHomeWrapper, any other code
                // PointFamilyHomeHolder.
                when (response.result.familyUserTypeCode.uppercase(Locale.ROOT)) {
                    TextDecoder.decodeValue("", (CompareSeed.value() xor -18696).toShort()) ->
                        viewModel.uiState.value = ActionEvent3(PointFamilyHomeWrapper(response.result))
                    else ->
                        viewModel.uiState.value = ActionEvent3(PointFamilyHomeHolder(response.result))
                }
            }
            is ApiError2 -> {
                viewModel.progress.value = false
                when (result.source.code) {
                    // Server code 5800 becomes a NoFamilyPursuitAction state instead of an error
                    // dialog.
                    5800 -> viewModel.uiState.value =
                        ActionEvent3(NoFamilyPursuitAction)
                    else -> viewModel.showDialogMessage.value = ConfirmRequest(result.source.message, ConfirmActionType.DISMISS)
                }
            }
            is ApiException2 -> {
                var message = result.exception.message
                // A null or blank exception message is replaced by a decoded fallback text.
                if (message.isNullOrBlank()) {
                    // Decodes an obfuscated fallback message
                    val keyStep = (MaskSeed.value() xor -29998).toShort()
                    val keyShift = (MaskSeed.value() xor -10358).toShort()
                    // The buffer is sized by UTF-16 length, and code points never outnumber chars,
                    // so count stays within it.
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // Each code point is shifted down by keyStep plus its position and then up
                        // by keyShift, so the offset grows by one per character.
                        val shifted = codec.toCode(codePoint) - (keyStep + count)
                        codes[count] = codec.fromCode(shifted + keyShift)
                        count++
                    }
                    message = String(codes, 0, count)
                }
                // The exception is wrapped with code -1 so it goes through the same code-based
                // dispatch as server errors.
                val error = ErrorInfo3(false, -1, message)
                viewModel.progress.value = false
                when (error.code) {
                    5800 -> viewModel.uiState.value =
                        ActionEvent3(NoFamilyPursuitAction)
                    else -> viewModel.showDialogMessage.value = ConfirmRequest(error.message, ConfirmActionType.DISMISS)
                }
            }
        }
    }
}
