/*
 * Wraps four backend calls; each builds a fresh ApiRequest6, sets its endpoint and HTTP method,
 * adds query parameters, a JSON body or a multipart file part, then passes getCallResult() to
 * executeRequest along with the Gson payload type. All calls suspend and return the payload inside
 * ApiResult10 and ApiResponse2, so callers must run them from a coroutine.
 */
package app.ui

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject

class ApiRequests2 {

    suspend fun fetchItem(boardCategoryId: Int): ApiResult10<ApiResponse2<BizCompanyAuthInfo>> {
        // The anonymous TypeToken subclass keeps the generic payload type at runtime, which plain
        // class literals lose to erasure.
        val responseType = object : TypeToken<BizCompanyAuthInfo?>() {}.getType()
        val builder = ApiRequest6()

        // Sends two query parameters: the category id as a decimal string, for example 7 becomes
        // "7", and a second key with an empty value.
        builder.queryParams = hashMapOf(
            PayloadParser.transformString("", 2) to boardCategoryId.toString(),
            StringDecoderM.decodeStringSZ("", 1) to ""
        )
        builder.endpoint = ApiUrlV2.tJ.tJk()
        builder.method = RequestMethod.GET

        // getCallResult is read only after the parameters, endpoint and method have been assigned.
        return executeRequest(builder.getCallResult(), responseType)
    }

    suspend fun fetchSummary(): ApiResult10<ApiResponse2<CategoryList>> {
        val responseType = object : TypeToken<CategoryList?>() {}.getType()
        val builder = ApiRequest6()

        builder.endpoint = ApiUrlV2.kJ.tJk()
        builder.method = RequestMethod.GET

        return executeRequest(builder.getCallResult(), responseType)
    }

    suspend fun submitRequest(
        boardCategoryId: Int,
        inputItems: List<InputItem> = listOf(),
        attachments: List<Attachment> = listOf()
    ): ApiResult10<ApiResponse2<InquiryTicket>> {
        val responseType = object : TypeToken<InquiryTicket?>() {}.getType()
        val builder = ApiRequest6()

        // Default empty lists still serialize, as empty JSON arrays; the category id goes into the
        // body as a string.
        val requestBody = SubmitBody(
            attachments = attachments,
            boardCategoryId = boardCategoryId.toString(),
            inputItems = inputItems
        )

        builder.endpoint = ApiUrlV2.SJ.tJk()
        // Gson turns the body into a JSON string, which is parsed back into a JSONObject because
        // setBody takes that type.
        builder.setBody(JSONObject(Gson().toJson(requestBody)))
        builder.method = RequestMethod.POST

        return executeRequest(builder.getCallResult(), responseType)
    }

    suspend fun uploadMultipart(
        fileName: String,
        fileContent: ByteArray
    ): ApiResult10<ApiResponse2<AttachmentInfo>> {
        val responseType = object : TypeToken<AttachmentInfo?>() {}.getType()
        val builder = ApiRequest6()

        val fileValue = FieldValue(
            fileContent = fileContent,
            fileName = fileName,
            fileType = StringDecoderM.decodeStringSV("", 17312)
        )

        // A single-entry insertion-ordered map whose value carries the raw bytes, file name and
        // content type.
        builder.attachments = linkedMapOf(
            StringDecoderM.decodeStringB("", -408) to fileValue
        )
        builder.endpoint = ApiUrlV2.YJ.tJk()
        builder.method = RequestMethod.MULTIPART

        return executeRequest(builder.getCallResult(), responseType)
    }
}
