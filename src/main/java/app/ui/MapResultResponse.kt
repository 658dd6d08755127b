/*
 * Gson response model that holds a single MapResult under the JSON key result.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class MapResultResponse(
    @SerializedName("result") val result: MapResult
) : BaseResponse()
