/*
 * Wraps a raw-body Retrofit response as an ApiResult10 of type T.
 */
package app.ui

import okhttp3.ResponseBody
import retrofit2.Response

class ApiResponse64<T> (private val response: Response<ResponseBody>) : ApiResult10<T>
