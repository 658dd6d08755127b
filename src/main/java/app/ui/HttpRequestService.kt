/*
 * Declares Retrofit endpoints that each take a full URL at call time, a header map and a
 * RequestTag that is attached to the request as a tag. Each returns the raw Response with an
 * unparsed ResponseBody, so callers check the status and read the body themselves. The methods
 * differ by HTTP verb and by how parameters travel: query maps, a request body, form fields or a
 * multipart body.
 */
package app.ui

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Tag
import retrofit2.http.Url

interface HttpRequestService : ActionListener7 {
    companion object

    @GET
    suspend fun get(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
        @HeaderMap headerMap: Map<String, String>,
        @Tag methodType: RequestTag
    ): Response<ResponseBody>

    /**
     * Same as get, but query values are marked as already encoded, so Retrofit passes them through
     * without percent-encoding them again.
     */
    @GET
    suspend fun getNoEncoded(
        @Url url: String,
        @QueryMap(encoded = true) queryMap: Map<String, String>,
        @HeaderMap headerMap: Map<String, String>,
        @Tag methodType: RequestTag
    ): Response<ResponseBody>

    @POST
    suspend fun post(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
        @Body body: RequestBody,
        @HeaderMap headerMap: Map<String, String>,
        @Tag methodType: RequestTag
    ): Response<ResponseBody>

    @PUT
    suspend fun put(
        @Url url: String,
        @Body body: RequestBody,
        @HeaderMap headerMap: Map<String, String>,
        @Tag methodType: RequestTag
    ): Response<ResponseBody>

    @DELETE
    suspend fun delete(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
        @HeaderMap headerMap: Map<String, String>,
        @Tag methodType: RequestTag
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST
    suspend fun formUrlEncoded(
        @Url url: String,
        @FieldMap fieldMap: Map<String, String>,
        @HeaderMap headerMap: Map<String, String>,
        @Tag methodType: RequestTag
    ): Response<ResponseBody>

    @POST
    suspend fun multipart(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
        @Body body: MultipartBody,
        @HeaderMap headerMap: Map<String, String>,
        @Tag methodType: RequestTag
    ): Response<ResponseBody>

    @DELETE
    suspend fun deleteNoEncoded(
        @Url url: String,
        @QueryMap(encoded = true) queryMap: Map<String, String>,
        @HeaderMap headerMap: Map<String, String>,
        @Tag methodType: RequestTag
    ): Response<ResponseBody>
}
