/*
 * Gson model of a tcId with its AesPayload list; defaults allow construction without arguments.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TcResultsResponse(
    @SerializedName("tcId")
    var tcId: Int = 0,
    @SerializedName("resultsArray")
    var resultsArray: ArrayList<AesPayload> = arrayListOf(),
) : CancelMarker
