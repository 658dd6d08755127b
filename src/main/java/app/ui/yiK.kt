/*
 * A Gson-mapped payment row whose view type is the ordinal of PAYMENT_ITEM, which lets the list
 * adapter choose its layout. The JSON keys name, applyDate, cancelState and canCancel map onto
 * properties with different names. Every field stays a raw string.
 */
package app.ui

import com.google.gson.annotations.SerializedName

class PaymentItem(
    @SerializedName(value = "serviceSeq")
    val serviceSeq: String,
    @SerializedName(value = "corporationMemberManageSeq")
    val corporationMemberManageSeq: String,
    @SerializedName(value = "name")
    val itemName: String,
    @SerializedName(value = "userNumber")
    val userNumber: String,
    @SerializedName(value = "userName")
    val userName: String,
    @SerializedName(value = "payMethod")
    val payMethod: String,
    @SerializedName(value = "applyDate")
    val registerDate: String,
    @SerializedName(value = "cancelState")
    val state: String,
    @SerializedName(value = "canCancel")
    val cancelableYn: String
) : ViewItem(PaymentListAdapter.ViewType.PAYMENT_ITEM.ordinal)
