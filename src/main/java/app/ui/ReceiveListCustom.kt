/*
 * Gson model that maps the receiveList_custom JSON key to a nullable gift list.
 */
package app.ui

import com.google.gson.annotations.SerializedName

open class ReceiveListCustom {
    @SerializedName("receiveList_custom")
    var receiveList: List<GiftInfo3>? = null
}
