/*
 * Queries certificate status for one cp id and reports the outcome through the owning
 * SyncViewModel's LiveData. runStep raises the progress flag, posts a JSON body pairing two
 * decoded keys with the id and a cert kind value, and awaits ApiCaller.execute. It then lowers
 * progress and routes by result type: a successful response sets loadingLiveData, while
 * unsuccessful responses, wrapped errors and failures post a ConfirmDialogModel to resultLiveData.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject

class CertStatusRequest(
    private val owner: SyncViewModel,
    private val cpIdNo: String,
    private val isDeviceCert: Boolean
){
    suspend fun runStep() {
        owner.progress.value = true

        // The type token gives the response type ApiCaller parses into; a null type makes the !!
        // at the call throw.
        val type = CertStatusTypeToken().type
        val builder = RequestBuilder()
        builder.url = ApiUrlV2.CERT_INFO_STATUS.url
        builder.method = RequestMethod.POST

        // Body key for the cert id
        val idKeySeed = (RequestKeySeed.value() xor 0x37f9).toShort()
        // Sized by UTF-16 length, which is never below the code point count, so it cannot
        // overflow; String(codes, 0, length) later drops unused slots.
        val idKeyCodes = IntArray("".length)
        val idKeyReader = CodePointReader("")
        var idKeyLength = 0
        while (idKeyReader.hasNext()) {
            val codePoint = idKeyReader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is shifted by three times the seed plus its position, so position 2
            // adds 3*seed + 2.
            idKeyCodes[idKeyLength] = codec.fromCode(idKeySeed + idKeySeed + idKeySeed + idKeyLength + codec.toCode(codePoint))
            idKeyLength++
        }

        // Body value for the cert kind
        val certType = if (isDeviceCert) {
            val seed1 = CoreKeySeed.value()
            val seed2 = CoreKeySeed.value()
            // Device and non-device kinds use different decoders and seeds; (x or k) and (x.inv()
            // or k.inv()) equals x xor k.
            DualKeyDecoder.decode(
                "",
                ((seed1 or -8101) and (seed1.inv() or (-8101).inv())).toShort(),
                (((-24687).inv() and seed2) or (seed2.inv() and 0x606e.inv())).toShort()
            )
        } else {
            val seed1 = MessageKeySeed.value()
            val seed2 = MessageKeySeed.value()
            PairKeyDecoder.decode(
                "",
                ((seed1 or -611) and (seed1.inv() or (-611).inv())).toShort(),
                (((-9496).inv() and seed2) or (seed2.inv() and 0x2517.inv())).toShort()
            )
        }

        // Body key for the cert kind
        val typeKeyBase = (TableKeySeed.value() xor 0x36dd).toShort()
        val tableSeed = TableKeySeed.value()
        // By the same identity this step is tableSeed xor 0x296b.
        val typeKeyStep = ((tableSeed or 0x296b) and (tableSeed.inv() or 10603.inv())).toShort()
        val typeKeyCodes = IntArray("".length)
        val typeKeyReader = CodePointReader("")
        var typeKeyLength = 0
        while (typeKeyReader.hasNext()) {
            val codePoint = typeKeyReader.next()
            val codec = CharCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            // Keys repeat cyclically; with four keys, position 5 reads keys[1].
            val tableKey = ShortKeyTable.keys[typeKeyLength % ShortKeyTable.keys.size].toInt()
            val mix = typeKeyLength * typeKeyStep + typeKeyBase
            // The subtracted term is mix xor tableKey, and mix grows by typeKeyStep per position,
            // so position 0 uses typeKeyBase alone.
            typeKeyCodes[typeKeyLength] = codec.fromCode(code - ((mix.inv() and tableKey) or (tableKey.inv() and mix)))
            typeKeyLength++
        }

        val body = hashMapOf(
            String(idKeyCodes, 0, idKeyLength) to cpIdNo,
            String(typeKeyCodes, 0, typeKeyLength) to certType
        )
        builder.setJsonBody(JSONObject(body))
        val result = ApiCaller.execute(builder.build(), type!!)

        // Progress is cleared only after execute returns, before any result is posted.
        owner.progress.value = false
        if (result is TypedHolder<*>) {
            val response = result.value as CertStatusResponse
            if (response.isSuccessCode) {
                // Device and non-device requests report success through the same field with
                // different values.
                owner.loadingLiveData.value =  isDeviceCert
            } else {
                owner.resultLiveData.value = ConfirmDialogModel(
                    response.title,
                    response.message,
                    !isDeviceCert
                )
            }
        }
        // This check is separate from the TypedHolder branch; only SourceWrapper and FailureResult
        // exclude each other.
        if (result is SourceWrapper) {
            val errorInfo = result.source
            owner.resultLiveData.value = ConfirmDialogModel(
                "",
                errorInfo.message,
                !isDeviceCert
            )
        } else if (result is FailureResult) {
            val exception = result.exception
            // A null or blank exception message is replaced by decoded fallback text.
            val message = if (exception.message.isNullOrBlank()) {
                ShiftDecoder.decode("", (MessageKeySeed.value() xor 0xffffb69d.toInt()).toShort())
            } else {
                exception.message.toString()
            }
            val errorInfo = ErrorInfo3(shouldPop = false, count = -1,  message =  message)
            owner.resultLiveData.value = ConfirmDialogModel(
                "",
                errorInfo.message,
                !isDeviceCert
            )
        }
    }

}
