/*
 * Exposes two callback-based GET requests to ApiUrlV2.INQUIRY as suspend functions. Both pass the
 * application Context, a null parameter map and a Gson type for ApiResult12<InquiryWriteInfo>, and
 * both resume the caller through a response callback. The second uses a different callback class
 * and hands it inquiryId.
 */
package app.ui

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.model.support.inquiry.write.InquiryWriteInfo
import com.ixdatro.payco.api.ApiUrlV2
import java.lang.reflect.Type
import kotlin.coroutines.suspendCoroutine

// Loads the inquiry write info, either in general or for the inquiry given by inquiryId.
class InquiryWriteInfoFetcher(val inquiryId: String) : BaseRemoteDataSource() {

    /**
     * The anonymous TypeToken subclass keeps the generic argument at runtime so nested types can
     * be parsed; the coroutine stays suspended until the callback resumes cont.
     */
    suspend fun requestInquiryWriteInfo(): ApiResult12<InquiryWriteInfo> = suspendCoroutine { cont ->
        val type: Type = object : TypeToken<ApiResult12<InquiryWriteInfo>>() {}.type

        // The callback's first argument is decoded at runtime with a Short key taken from
        // TextKeySource.current() XOR a constant.
        ApiRequestHelper3.requestWithType(
            ApiUrlV2.INQUIRY,
            PaycoApplication.instance as Context,
            ApiUrlMethodType.GET,
            null as Map<String, String>?,
            ApiResponseCallback(
                TextDecoder.decodeWithKey("", (TextKeySource.current() xor 0x603f).toShort()),
                type,
                cont,
            ),
        )
    }

    /**
     * inquiryId is not in the URL or parameters here; only the callback receives it.
     */
    suspend fun requestInquiryWriteInfoById(): ApiResult12<InquiryWriteInfo> = suspendCoroutine { cont ->
        val type: Type = object : TypeToken<ApiResult12<InquiryWriteInfo>>() {}.type

        // decodeWithKeyA gets two keys, each PathKeySource.current() XOR a different constant,
        // truncated to Short.
        ApiRequestHelper3.requestWithType(
            ApiUrlV2.INQUIRY,
            PaycoApplication.instance as Context,
            ApiUrlMethodType.GET,
            null as Map<String, String>?,
            JsonResponseCallback2(
                StringDecoder2.decodeWithKeyA(
                    "",
                    (PathKeySource.current() xor 0x5a2c).toShort(),
                    (PathKeySource.current() xor 0x78fc).toShort(),
                ),
                type,
                inquiryId,
                cont,
            ),
        )
    }
}
