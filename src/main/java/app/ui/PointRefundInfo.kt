/*
 * Gson payload that wraps a SelectInfoRequest under the JSON name pointRefund.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PointRefundInfo(@SerializedName("pointRefund") val pointRefund: SelectInfoRequest)
